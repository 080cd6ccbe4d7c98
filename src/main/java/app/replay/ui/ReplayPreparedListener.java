/*
 * Reacts to the player finishing preparation by posting a ReplayStartRunnable to the replay view's
 * tip view.
 */
package app.replay.ui;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayPreparedListener implements IMediaPlayer.OnPreparedListener {

    final ReplayVideoView replayVideoView;

    public ReplayPreparedListener(ReplayVideoView replayVideoView) {
        this.replayVideoView = replayVideoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Posting to the view runs the start sequence on the UI thread, which then touches the
        // view's widgets.
        replayVideoView.noPlayTipView.post(new ReplayStartRunnable(this));
    }
}
