/*
 * Checks ZPlayer's play button. A local video started at position 0 ends at once in this
 * environment, leaving the status showing the end message. The first click replays it and shows
 * pause with the status hidden; the second pauses it and shows play again. The main looper is
 * drained so the completion callback runs before the status is read.
 */
package com.zalvetra.graduate.media.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZPlayerTest {

    @Test
    public void playButtonReplaysAnEndedVideoThenPausesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null attrs builds the player in code; it is set as the content view so its child views
        // can be found.
        ZPlayer player = new ZPlayer(activity, null);
        activity.setContentView(player);
        player.setIsLocal(true);
        player.play("file:///sdcard/lesson.mp4", 0);
        // The stand-in player decodes nothing, so the started video ends at once.
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = player.findViewById(R.id.app_video_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("播放结束", status.getText().toString());

        TextView play = player.findViewById(R.id.app_video_play);
        play.performClick();
        assertTrue(ZPlayer.getVideoView(player).isPlaying());
        assertEquals("暂停", play.getText().toString());
        assertEquals(View.GONE, status.getVisibility());

        play.performClick();
        assertFalse(ZPlayer.getVideoView(player).isPlaying());
        assertEquals("播放", play.getText().toString());
    }
}
