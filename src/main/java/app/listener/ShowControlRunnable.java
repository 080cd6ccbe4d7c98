/*
 * Makes the player control bar visible and reaches the activity through the
 * MediaPlayerLoadRunnable that posted it.
 */
package app.listener;

import android.view.View;

/**
 * 播放界面-显示控制栏任务
 */
public class ShowControlRunnable implements Runnable {

    public final MediaPlayerLoadRunnable parent;

    public ShowControlRunnable(MediaPlayerLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.rl_control.setVisibility(View.VISIBLE);
    }
}
