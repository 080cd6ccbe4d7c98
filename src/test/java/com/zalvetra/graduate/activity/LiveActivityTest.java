/*
 * Opens a live class from the live list and checks the failure path. When the room cannot be
 * joined, the screen shows an error dialog, and confirming it finishes the activity. The list
 * screen and its row lookup come from LiveClassListActivityTest, so changes to those helpers
 * affect this test as well.
 */
package com.zalvetra.graduate.activity;

import static app.Session.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.Session;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Before
    public void setUp() throws Exception {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        Session.allowPlaybackOnMobileData();
    }

    @Test
    public void aGenseeLiveThatCannotBeJoinedSaysSoAndCloses() throws Exception {
        LiveClassListActivity list = LiveClassListActivityTest.open();
        LiveClassListActivityTest.row(list, "政治冲刺直播").performClick();
        // The intent the list would start is fed into a new LiveActivity, and its Num extra
        // carries the room number 501501.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("501501", next.getStringExtra("Num"));
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, next).setup().get();

        // The failure is reported asynchronously, so the dialog is awaited before its text is
        // read.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("连接服务器失败", ((TextView) dialog.findViewById(R.id.tv_body)).getText().toString());
        // Confirming this dialog finishes the activity, which isFinishing() confirms.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }
}
