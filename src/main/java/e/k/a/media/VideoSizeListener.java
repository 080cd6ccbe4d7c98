/*
 * When the decoded video size changes, copies the width, height and sample aspect ratio numerator
 * and denominator from the player into the view. A nonzero size is then passed to the render view
 * together with the view's layout settings, and a new layout is requested.
 */
package e.k.a.media;

import com.zalvetra.graduate.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频大小改变回调监听
 */

public class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {

    public final IjkVideoView videoView;

    public VideoSizeListener(IjkVideoView view){
        this.videoView = view;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        IjkVideoView.setVideoWidth(videoView,mp.getVideoWidth());
        IjkVideoView.setVideoHeight(videoView,mp.getVideoHeight());
        IjkVideoView.setVideoSarNum(videoView,mp.getVideoSarNum());
        IjkVideoView.setVideoSarDen(videoView,mp.getVideoSarDen());
        // A width or height of 0 means the size is not known yet, so the render view and layout
        // are left unchanged until a later callback brings real dimensions.
        if (IjkVideoView.getVideoWidth(videoView) != 0 && IjkVideoView.getVideoHeight(videoView) != 0) {
            if (IjkVideoView.getRenderView(videoView) != null) {
                IjkVideoView.getRenderView(videoView).setVideoSize(IjkVideoView.getVideoWidth(videoView), IjkVideoView.getVideoHeight(videoView));
                IjkVideoView.getRenderView(videoView).setVideoLayout(IjkVideoView.getVideoLayout(videoView), IjkVideoView.getAspectRatio(videoView));
            }

            videoView.requestLayout();
        }
    }
}
