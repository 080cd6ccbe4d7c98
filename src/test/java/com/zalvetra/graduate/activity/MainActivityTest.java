/*
 * Checks two dialogs on the home screen. The pop notice shows once and stores the day's date under
 * key 2, so a second start on the same day adds no new notice. notices() counts the NoticeDialog
 * instances among all dialogs shown so far. The upgrade dialog is opened by passing a parsed
 * version reply to showVersion. It must switch its error text to the no-network string when a
 * connectivity broadcast reports no active network.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.VersionBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.Session;
import app.util.AppPrefs;
import app.widget.NoticeDialog;
import app.widget.UpgradeDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Counts over every dialog shown during the test, including ones already closed, so a second
     * notice would raise the count to 2.
     */
    private static long notices() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).count();
    }

    @Test
    public void popNoticeShowsOncePerDay() {
        Session.login();
        Session.chooseExam(1, 11, "政治");
        Robolectric.buildActivity(MainActivity.class).setup();
        Session.waitFor(() -> notices() == 1);
        Dialog notice = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).findFirst().get();
        assertEquals("考研报名时间提醒", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // Key 2 holds the date the notice was shown, formatted with this same pattern.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), AppPrefs.getNotice(2));

        // Started again the same day, the notice stays away.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The condition never holds, so waitFor runs out its wait and gives a second notice time
        // to appear before the count is checked.
        Session.waitFor(() -> false);
        assertEquals(1, notices());
    }

    @Test
    public void upgradeDialogHearsThatTheNetworkIsGone() {
        Session.login();
        Session.chooseExam(1, 11, "政治");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gson parses the reply into VersionBeen, using the same field names as the server reply.
        main.showVersion(new Gson().fromJson("{\"IsUpdate\":1,\"Edition\":\"1.1.4\",\"FileSize\":\"25.3\","
                + "\"DownloadUrl\":\"http://127.0.0.1/app.apk\",\"Contents\":\"\",\"Mandatoryupdating\":0}", VersionBeen.class));
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade instanceof UpgradeDialog);

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set, the CONNECTIVITY_ACTION broadcast tells the dialog that the
        // connection is gone, and idle() delivers it before the text is read.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.no_network_upgrade), ((TextView) upgrade.findViewById(R.id.tv_error)).getText().toString());
    }
}
