/*
 * Starts replay playback once the player is prepared and restores the speed and position saved by
 * ReplayVideoView.pause().
 */
package app.replay.ui;

import android.view.View;

import app.live.room.replay.PlayerManager;

public class ReplayStartRunnable implements Runnable {
    private final ReplayPreparedListener replayPreparedListener;

    public ReplayStartRunnable(ReplayPreparedListener replayPreparedListener) {
        this.replayPreparedListener = replayPreparedListener;
    }

    @Override
    public void run() {
        replayPreparedListener.replayVideoView.progressBar.setVisibility(View.VISIBLE);
        replayPreparedListener.replayVideoView.player.start();
        // Clearing the flag lets a later start() or surface-available callback go through their
        // started guard again.
        replayPreparedListener.replayVideoView.started = false;
        // A zero position means a fresh start or a reset(), so no seek or speed change is made.
        if (replayPreparedListener.replayVideoView.savedPosition > 0) {
            replayPreparedListener.replayVideoView.player.setSpeed(ReplayVideoView.getSavedSpeed(replayPreparedListener.replayVideoView));
            replayPreparedListener.replayVideoView.player.seekTo(replayPreparedListener.replayVideoView.savedPosition);
        }
        replayPreparedListener.replayVideoView.noPlayTipView.setVisibility(View.GONE);
        PlayerManager playerManager = PlayerManager.getInstance();
        if (playerManager != null)
            playerManager.onReplayStarted();
    }
}
