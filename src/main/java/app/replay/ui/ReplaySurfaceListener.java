/*
 * Hands each newly available texture surface to the replay player and, when the player can already
 * play, paints the last captured frame onto it.
 */
package app.replay.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class ReplaySurfaceListener implements TextureView.SurfaceTextureListener {

    private final ReplayVideoView replayVideoView;

    public ReplaySurfaceListener(ReplayVideoView replayVideoView) {
        this.replayVideoView = replayVideoView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int w, int h) {
        // A new Surface is wrapped on every callback and stored on the view, where
        // setSurfaceActive and start() pass it on.
        this.replayVideoView.surface = new Surface(texture);
        // Neither playing nor playable: the surface is passed to PlayerManager with true, once per
        // started cycle.
        if (!replayVideoView.player.isPlaying() && !replayVideoView.player.isPlayable()) {
            if (replayVideoView.started)
                return;
            //开始播放
            ReplayVideoView.setSurfaceActiveFor(replayVideoView, true);
            replayVideoView.started = true;
        } else {
            // Otherwise the surface is passed with false and the bitmap from captureFrame() is
            // drawn over the whole texture view, so the last frame shows until video frames
            // arrive.
            ReplayVideoView.setSurfaceActiveFor(replayVideoView, false);
            try {
                if (replayVideoView.snapshot != null && !replayVideoView.snapshot.isRecycled() && replayVideoView.surface != null && replayVideoView.surface.isValid()) {

                    RectF rectF = new RectF(0, 0, this.replayVideoView.mTextureView.getWidth(), this.replayVideoView.mTextureView.getHeight());
                    Canvas canvas = replayVideoView.surface.lockCanvas(new Rect(0, 0, this.replayVideoView.mTextureView.getWidth(), this.replayVideoView.mTextureView.getHeight()));

                    if (canvas != null) {
                        canvas.drawBitmap(replayVideoView.snapshot, null, rectF, null);
                        replayVideoView.surface.unlockCanvasAndPost(canvas);
                    }
                }
            } catch (Exception e) {
                // Drawing failures are only printed, so the player still gets the surface below.
                e.printStackTrace();
            }
        }
        // Runs on both branches except the early return for an already-started cycle.
        if (replayVideoView.player != null)
            replayVideoView.player.updateSurface(replayVideoView.surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
