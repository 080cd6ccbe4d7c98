package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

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
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginGuidanceActivity.class.getName(), next.getComponent().getClassName());
    }
}
