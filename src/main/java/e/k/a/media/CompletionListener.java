/*
 * When playback ends, sets the view's current and target state to 5 and hides the media controller
 * if there is one. It then passes the event to the view's own completion listener, if set, using
 * the view's player rather than the player passed in.
 */
package e.k.a.media;

import com.zalvetra.graduate.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放完成回调监听
 */

public class CompletionListener implements IMediaPlayer.OnCompletionListener {

    public final IjkVideoView videoView;

    public CompletionListener(IjkVideoView view){
        this.videoView = view;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        IjkVideoView.setCurrentState(videoView,5);
        IjkVideoView.setTargetState(videoView,5);
        if (IjkVideoView.getMediaController(videoView) != null) {
            IjkVideoView.getMediaController(videoView).hide();
        }

        if (IjkVideoView.getOnCompletionListener(videoView) != null) {
            IjkVideoView.getOnCompletionListener(videoView).onCompletion(IjkVideoView.getMediaPlayer(videoView));
        }

    }
}
