/*
 * Passes each info event to the view's own info listener first, then acts itself only on code
 * 10001. As the log text shows, that code reports a rotation: the angle in extra is stored on the
 * view and applied to the render view when one exists.
 */
package e.k.a.media;

import android.util.Log;

import com.zalvetra.graduate.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器信息变化监听
 */

public class InfoListener implements IMediaPlayer.OnInfoListener {

    public final IjkVideoView videoView;

    public InfoListener(IjkVideoView view){
        this.videoView = view;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (IjkVideoView.getOnInfoListener(videoView) != null) {
            IjkVideoView.getOnInfoListener(videoView).onInfo(mp, what, extra);
        }

        if (what == 10001) {
            IjkVideoView.setVideoRotationDegree(videoView,extra);
            Log.d(IjkVideoView.getLogTag(videoView), "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
            if (IjkVideoView.getRenderView(videoView) != null) {
                IjkVideoView.getRenderView(videoView).setVideoRotation(extra);
            }
        }

        return true;
    }
}
