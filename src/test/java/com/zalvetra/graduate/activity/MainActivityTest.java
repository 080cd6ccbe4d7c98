package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.SeededLogin;
import app.util.AppPrefs;
import app.widget.NoticeDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static long notices() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).count();
    }

    @Test
    public void popNoticeShowsOncePerDay() {
        SeededLogin.login();
        SeededLogin.chooseExam();
        Robolectric.buildActivity(MainActivity.class).setup();
        SeededLogin.await(() -> notices() == 1);
        Dialog notice = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).findFirst().get();
        assertEquals("考研报名时间提醒", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), AppPrefs.getNotice(2));

        // Started again the same day, the notice stays away.
        Robolectric.buildActivity(MainActivity.class).setup();
        SeededLogin.await(() -> false);
        assertEquals(1, notices());
    }
}
