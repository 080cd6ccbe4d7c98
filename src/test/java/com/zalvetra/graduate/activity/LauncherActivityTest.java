/*
 * Covers the two paths out of the splash screen. On a first start, the 3 s countdown ends in the
 * privacy consent dialog, and accepting it leads to LoginGuidanceActivity. For a logged-in user,
 * the screen first fetches the CDN base into TGApplication.aliCdn. It then opens the exam chooser
 * while no exam is stored, or MainActivity once an exam flag and a subject list are stored.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.TGApplication;
import com.zalvetra.graduate.bean.result.DirectoryListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import app.Session;
import app.util.AppPrefs;
import app.widget.PrivacyDialog;
import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Test
    public void firstStartAsksForConsentAndThenOpensLoginGuidance() {
        TestServer.ensureStarted();
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // The 3 s splash countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_ok).performClick();
        // idle() runs the work posted by the consent click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginGuidanceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aReturningUserLoadsTheCdnAndGoesToTheExamChooserOrHome() throws Exception {
        Session.freshStart();
        AppPrefs.setLoggedIn(true);
        // Clearing aliCdn first means the wait below can only pass if this launcher sets it, not
        // an earlier test.
        TGApplication.aliCdn = null;
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The expected value is the graduate.server system property plus /cdn/, so the check
        // follows whatever server address the run was given.
        assertEquals(System.getProperty("graduate.server") + "/cdn/", Session.waitFor(() -> TGApplication.aliCdn));
        // The next screen is started only after the countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ChooseExamActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        AppPrefs.setChooseExam(true);
        // A single empty InfoBean makes the stored subject list non-empty, and together with the
        // exam flag that is enough to reach MainActivity here.
        AppPrefs.setDirectoryList3(Collections.singletonList(new DirectoryListBean.InfoBean()));
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Skip takes the same path as the countdown without waiting the 3 s.
        Session.click(again.tv_skip);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
