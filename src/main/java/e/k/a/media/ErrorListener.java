/*
 * Handles player errors by logging them, setting the view's current and target state to -1 and
 * hiding the controller. The view's own error listener gets the first chance to handle the error.
 * A non-cancelable dialog appears only when that listener is absent or returns false and the view
 * is still attached to a window.
 */
package e.k.a.media;

import android.app.AlertDialog;
import android.util.Log;

import com.zalvetra.graduate.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器错误回调
 */
public class ErrorListener implements IMediaPlayer.OnErrorListener {

    public final IjkVideoView videoView;

    public ErrorListener(IjkVideoView view){
        this.videoView = view;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Log.d(IjkVideoView.getLogTag(videoView), "Error: " + what + "," + extra);
        IjkVideoView.setCurrentState(videoView,-1);
        IjkVideoView.setTargetState(videoView,-1);
        if (IjkVideoView.getMediaController(videoView) != null) {
            IjkVideoView.getMediaController(videoView).hide();
        }

        if ((IjkVideoView.getOnErrorListener(videoView) == null || !IjkVideoView.getOnErrorListener(videoView).onError(IjkVideoView.getMediaPlayer(videoView), what, extra))
                && videoView.getWindowToken() != null) {
            IjkVideoView.getAppContext(videoView).getResources();
            // A what of 200 selects the progressive-playback message, and every other code gets
            // the generic one.
            String message = what == 200 ? "Invalid progressive playback" : "Unknown error";

            (new AlertDialog.Builder(videoView.getContext())).setMessage(message).
                    setPositiveButton("error", new ErrorDialogClickListener(this)).
                    setCancelable(false).
                    show();
        }

        // Returns true in every branch, so the player always sees the error as handled.
        return true;
    }
}
