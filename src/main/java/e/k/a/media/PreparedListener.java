/*
 * Runs once the player has parsed the media. It sets the current state to 2, reapplies the stored
 * speed, notifies the view's prepared listener and enables the controller. It then copies the
 * video size into the view and seeks to any pending position. Finally it either starts playback
 * now or leaves that to SurfaceCallback.onSurfaceChanged.
 */
package e.k.a.media;

import com.zalvetra.graduate.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 在媒体文件解析完成后回调，开始渲染媒体
 */

public class PreparedListener implements IMediaPlayer.OnPreparedListener {

    public final IjkVideoView videoView;

    public PreparedListener(IjkVideoView view){
        this.videoView = view;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        IjkVideoView.setCurrentState(videoView,2);
        videoView.setSpeed(IjkVideoView.getSpeed(videoView));
        if (IjkVideoView.getOnPreparedListener(videoView) != null) {
            IjkVideoView.getOnPreparedListener(videoView).onPrepared(IjkVideoView.getMediaPlayer(videoView));
        }

        if (IjkVideoView.getMediaController(videoView) != null) {
            IjkVideoView.getMediaController(videoView).setEnabled(true);
        }

        IjkVideoView.setVideoWidth(videoView,mp.getVideoWidth());
        IjkVideoView.setVideoHeight(videoView,mp.getVideoHeight());
        // A position of 0 means no pending seek. The value is read once here and reused below to
        // decide whether to show the controller.
        long seekToPosition = IjkVideoView.getSeekToPosition(videoView);
        if (seekToPosition != 0L) {
            videoView.seekTo((int)seekToPosition);
        }

        if (IjkVideoView.getVideoWidth(videoView) != 0 && IjkVideoView.getVideoHeight(videoView) != 0) {
            if (IjkVideoView.getRenderView(videoView) != null) {
                IjkVideoView.getRenderView(videoView).setVideoSize(IjkVideoView.getVideoWidth(videoView), IjkVideoView.getVideoHeight(videoView));
                IjkVideoView.getRenderView(videoView).setVideoLayout(IjkVideoView.getVideoLayout(videoView), IjkVideoView.getAspectRatio(videoView));
                // Playback may start here only if the render view needs no resize or the surface
                // already matches the video size. Otherwise SurfaceCallback starts playback once
                // the surface size matches.
                if (!IjkVideoView.getRenderView(videoView).shouldWaitForResize() || IjkVideoView.getSurfaceWidth(videoView) == IjkVideoView.getVideoWidth(videoView) && IjkVideoView.getSurfaceHeight(videoView) == IjkVideoView.getVideoHeight(videoView)) {
                    if (IjkVideoView.getTargetState(videoView) == 3) {
                        videoView.start();
                        if (IjkVideoView.getMediaController(videoView) != null) {
                            IjkVideoView.getMediaController(videoView).show();
                        }
                    } else if (!videoView.isPlaying() && (seekToPosition != 0L || videoView.getCurrentPosition() > 0) && IjkVideoView.getMediaController(videoView) != null) {
                        IjkVideoView.getMediaController(videoView).show(0);
                    }
                }
            }
        } else if (IjkVideoView.getTargetState(videoView) == 3) {
            videoView.start();
        }
    }
}
