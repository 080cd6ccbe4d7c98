// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): a player with no decoder; it keeps the playback state and plays an empty stream.
package tv.danmaku.ijk.media.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

/**
 * Callbacks come on the main thread, as from the real player's event handler. Nothing is decoded,
 * so the duration and the video size are 0 and a started playback completes at once.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPrepared;
    private boolean mPlaying;
    private long mPosition;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private final Runnable mEndOfStream = () -> {
        if (mPlaying) {
            mPlaying = false;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(this);
            }
        }
    };

    public void setDataSource(String path) {
        mPrepared = false;
        mPlaying = false;
        mPosition = 0;
    }

    public void prepareAsync() {
        mHandler.post(() -> {
            mPrepared = true;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(this);
            }
        });
    }

    @Override
    public void start() {
        if (mPrepared && !mPlaying) {
            mPlaying = true;
            mHandler.post(mEndOfStream);
        }
    }

    // Nothing is drawn and the rate has no stream to act on.
    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    public void setSpeed(float speed) {
    }

    /**
     * Listeners stay set and the player can be given a data source and prepared again here, unlike
     * ijkplayer, whose release drops the listeners and frees the native player.
     */
    public void release() {
        pause();
        mPrepared = false;
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mEndOfStream);
    }

    /**
     * The position moves only here and never advances during playback, unlike ijkplayer, whose
     * position follows the decoded stream.
     */
    public void seekTo(long msec) {
        mPosition = msec;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public long getCurrentPosition() {
        return mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    // Nothing is decoded, so there are no buffering, size, error, info or native events to report.

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }
}
