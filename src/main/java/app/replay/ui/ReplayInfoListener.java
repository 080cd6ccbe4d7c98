/*
 * Shows the replay view's progress bar while the player buffers and hides it when buffering ends
 * or the first video frame renders.
 */
package app.replay.ui;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayInfoListener implements IMediaPlayer.OnInfoListener {

    final ReplayVideoView replayVideoView;

    public ReplayInfoListener(ReplayVideoView replayVideoView) {
        this.replayVideoView = replayVideoView;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                replayVideoView.progressBar.setVisibility(View.VISIBLE);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                replayVideoView.progressBar.setVisibility(View.GONE);
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                replayVideoView.progressBar.setVisibility(View.GONE);
                break;
        }
        // Other info codes pass through without any change to the view.
        return false;
    }
}
