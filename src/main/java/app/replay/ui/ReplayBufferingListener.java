/*
 * Forwards the replay player's buffering percentage to the shared PlayerManager, skipping it when
 * no manager instance exists.
 */
package app.replay.ui;

import app.live.room.replay.PlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {

    final ReplayVideoView replayVideoView;

    public ReplayBufferingListener(ReplayVideoView replayVideoView) {
        this.replayVideoView = replayVideoView;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        PlayerManager playerManager = PlayerManager.getInstance();
        if (playerManager != null)
            playerManager.onBufferingProgress(percent);
    }
}
