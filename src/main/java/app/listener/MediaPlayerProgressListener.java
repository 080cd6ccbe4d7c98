/*
 * Receives timer changes from the player, stores each value as the activity's elapsed time and
 * drives MediaPlayerHandler through the shared handler.
 */
package app.listener;

import com.zalvetra.graduate.activity.MediaPlayerActivity;
import com.zalvetra.graduate.media.view.ZPlayer;

/**
 * 播放界面-定时设置监听
 */
public class MediaPlayerProgressListener implements ZPlayer.PlayerEventListener {

    public final MediaPlayerActivity activity;

    public MediaPlayerProgressListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimerChanged(long msec) {
        MediaPlayerActivity.setElapsedTime(activity, msec);
        // The value is read back after being stored, and only 0 is treated apart: it sends message
        // 3, which cancels the countdown, while any other value, 1800 and 3600 included, sends
        // message 2 to start or continue it.
        if (MediaPlayerActivity.getElapsedTime(activity) == 1800) {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(2);
        } else if (MediaPlayerActivity.getElapsedTime(activity) == 3600) {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(2);
        } else if (MediaPlayerActivity.getElapsedTime(activity) == 0) {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(3);
        } else {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
