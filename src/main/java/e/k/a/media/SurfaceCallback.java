/*
 * Connects the render-surface lifecycle to the player owned by the video view. Each callback first
 * checks that the surface belongs to the view's current render view; if it does not, the callback
 * only logs. Creation stores the surface and binds it to the existing player, or opens the video
 * if there is no player. A size change records the surface size and may start playback, and
 * destruction clears the surface and releases the player.
 */
package e.k.a.media;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.media.IjkVideoView;

/**
 * 视频渲染过程中回调
 */

public class SurfaceCallback implements RenderView.RenderCallback {

    public final IjkVideoView videoView;

    public SurfaceCallback(IjkVideoView view){
        this.videoView = view;
    }

    @Override
    public void onSurfaceChanged(@NonNull RenderView.RenderSurface holder, int format, int w, int h) {
        if (holder.getRenderView() != IjkVideoView.getRenderView(videoView)) {
            Log.e(IjkVideoView.getLogTag(videoView), "onSurfaceChanged: unmatched render callback\n");
        } else {
            IjkVideoView.setSurfaceWidth(videoView,w);
            IjkVideoView.setSurfaceHeight(videoView,h);
            boolean isValidState = IjkVideoView.getTargetState(videoView) == 3;
            // When the render view waits for resize, the surface must match the video size
            // exactly. This mirrors the start check in PreparedListener, so whichever of the two
            // callbacks runs second can start playback.
            boolean hasValidSize = !IjkVideoView.getRenderView(videoView).shouldWaitForResize() || IjkVideoView.getVideoWidth(videoView) == w && IjkVideoView.getVideoHeight(videoView) == h;
            if (IjkVideoView.getMediaPlayer(videoView) != null && isValidState && hasValidSize) {
                // A pending seek is applied before start so playback begins at that position.
                if (IjkVideoView.getSeekToPosition(videoView) != 0L) {
                    videoView.seekTo((int)IjkVideoView.getSeekToPosition(videoView));
                }

                videoView.start();
            }

        }
    }

    @Override
    public void onSurfaceCreated(@NonNull RenderView.RenderSurface holder, int width, int height) {
        if (holder.getRenderView() != IjkVideoView.getRenderView(videoView)) {
            Log.e(IjkVideoView.getLogTag(videoView), "onSurfaceCreated: unmatched render callback\n");
        } else {
            IjkVideoView.setSurfaceHolder(videoView,holder);
            if (IjkVideoView.getMediaPlayer(videoView) != null) {
                IjkVideoView.bindSurfaceHolder(videoView, IjkVideoView.getMediaPlayer(videoView), holder);
            } else {
                // With no player yet, the video is opened now that a surface has been stored for
                // it.
                IjkVideoView.openVideo(videoView);
            }
        }
    }

    @Override
    public void onSurfaceDestroyed(@NonNull RenderView.RenderSurface holder) {
        if (holder.getRenderView() != IjkVideoView.getRenderView(videoView)) {
            Log.e(IjkVideoView.getLogTag(videoView), "onSurfaceDestroyed: unmatched render callback\n");
        } else {
            // The holder is cleared before the player is released, so nothing is left pointing at
            // the destroyed surface.
            IjkVideoView.setSurfaceHolder(videoView,null);
            videoView.releasePlayer();
        }
    }
}
