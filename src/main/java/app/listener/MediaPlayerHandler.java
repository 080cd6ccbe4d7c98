/*
 * Handles timer messages for the player screen through the activity's shared handler and elapsed
 * time counter. Message 2 drives a countdown, message 3 cancels it, and message 1 removes pending
 * message 0.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

import com.zalvetra.graduate.activity.MediaPlayerActivity;

/**
 * 播放界面-消息处理
 */
public class MediaPlayerHandler extends Handler {

    public final MediaPlayerActivity activity;

    public MediaPlayerHandler(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                MediaPlayerActivity.getHandler(activity).removeMessages(0);
                break;
            // Message 2 is a one-second countdown: e.g. a value of 2 drops to 1 and then to 0 on
            // the next two deliveries, and the third delivery finishes the activity.
            case 2:
                if (MediaPlayerActivity.getElapsedTime(activity) > 0) {
                    // Removing queued copies first keeps only one tick pending, so repeated
                    // triggers do not speed up the count.
                    MediaPlayerActivity.getHandler(activity).removeMessages(2);
                    MediaPlayerActivity.decrementElapsedTime(activity);
                    MediaPlayerActivity.getHandler(activity).sendEmptyMessageDelayed(2, 1000);
                } else {
                    activity.finish();
                }
                break;
            case 3:
                // Message 3 stops the countdown by dropping any pending message 2 along with
                // itself.
                MediaPlayerActivity.getHandler(activity).removeMessages(3);
                MediaPlayerActivity.getHandler(activity).removeMessages(2);
                break;
        }
    }
}
