/*
 * Plays one media address with an IjkMediaPlayer and draws the picture on a SurfaceView child that
 * sizes itself to the video. setVideoPath parses the address and opens a new player at once. The
 * player's prepare, size, completion, error, info and buffering events go to helper listener
 * objects, and the surface's create, change and destroy events go to a SurfaceCallback; all of
 * these read and write this view's fields through the static accessors. start, pause and seekTo
 * act on the player only once it is past preparing. Before that they record the request in
 * targetState or seekToPosition.
 */
package com.zalvetra.graduate.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import e.k.a.media.BufferingListener;
import e.k.a.media.CompletionListener;
import e.k.a.media.ErrorListener;
import e.k.a.media.InfoListener;
import e.k.a.media.PreparedListener;
import e.k.a.media.RenderView;
import e.k.a.media.SurfaceCallback;
import e.k.a.media.VideoControls;
import e.k.a.media.VideoSizeListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放视图：an IjkMediaPlayer drawn on a SurfaceView. The e.k.a.media listeners read and write
 * its state through the static accessors. States: -1 error, 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 4 paused, 5 completed.
 */
public class IjkVideoView extends FrameLayout {
    private final String logTag = "IjkVideoView";
    private Uri uri;
    /**
     * Position in ms that is waiting to be applied; 0 means none, and setVideoPath resets it.
     */
    private long seekToPosition;
    /**
     * The state the player is in now. targetState is the state last asked for by start or pause,
     * and it is kept even while the player cannot act on it.
     */
    private int currentState = 0;
    private int targetState = 0;
    /**
     * The current render surface, set by the surface callback through setSurfaceHolder; openVideo
     * binds each new player to it if it is already present.
     */
    private RenderView.RenderSurface surfaceHolder;
    /**
     * Null until openVideo runs and again after releasePlayer; each use checks it directly or goes
     * through isInPlaybackState.
     */
    private IjkMediaPlayer mediaPlayer;
    /**
     * Video and surface sizes, rotation and sample aspect ratio, written by the helper listeners
     * through the static setters.
     */
    private int videoWidth;
    private int videoHeight;
    private int surfaceWidth;
    private int surfaceHeight;
    private int videoRotationDegree;
    private int videoSarNum;
    private int videoSarDen;
    /**
     * No controller is attached; the player view draws its own controls.
     */
    private VideoControls mediaController;
    /**
     * Listeners registered by the owner of this view; the helper listeners fetch them through the
     * static getters and pass the player's events on.
     */
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    /**
     * Reset to 0 for each new player and updated by the buffering helper.
     */
    private int bufferPercentage;
    private final Context appContext;
    private final RenderView renderView;
    /**
     * Gravity of the rendered picture inside this view.
     */
    private final int videoLayout = Gravity.CENTER;
    /**
     * Kept so the helpers can read it through getAspectRatio; setAspectRatio updates both this
     * field and the render view.
     */
    private int aspectRatio = RenderView.AR_FIT_PARENT;
    /**
     * Stored even while no player exists, so the last chosen speed can be read back through
     * getSpeed.
     */
    private float speed = 1.0f;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        // The render view is created in code rather than from the layout; its layout params carry
        // the fixed centre gravity.
        SurfaceRenderView view = new SurfaceRenderView(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, videoLayout));
        addView(view);
        renderView = view;
        // From here on the surface's lifecycle events reach SurfaceCallback, which keeps this
        // view's surface fields up to date.
        renderView.addRenderCallback(new SurfaceCallback(this));
    }

    public static void bindSurfaceHolder(IjkVideoView view, IMediaPlayer mp, RenderView.RenderSurface holder) {
        // With no surface yet nothing is bound here, so the player gets a display only through a
        // later call made with a real holder.
        if (holder != null) {
            holder.bindPlayer(mp);
        }
    }

    public static Context getAppContext(IjkVideoView view) {
        return view.appContext;
    }

    public static int getAspectRatio(IjkVideoView view) {
        return view.aspectRatio;
    }

    public static String getLogTag(IjkVideoView view) {
        return view.logTag;
    }

    public static VideoControls getMediaController(IjkVideoView view) {
        return view.mediaController;
    }

    public static IMediaPlayer getMediaPlayer(IjkVideoView view) {
        return view.mediaPlayer;
    }

    public static IMediaPlayer.OnCompletionListener getOnCompletionListener(IjkVideoView view) {
        return view.onCompletionListener;
    }

    public static IMediaPlayer.OnErrorListener getOnErrorListener(IjkVideoView view) {
        return view.onErrorListener;
    }

    public static IMediaPlayer.OnInfoListener getOnInfoListener(IjkVideoView view) {
        return view.onInfoListener;
    }

    public static IMediaPlayer.OnPreparedListener getOnPreparedListener(IjkVideoView view) {
        return view.onPreparedListener;
    }

    public static RenderView getRenderView(IjkVideoView view) {
        return view.renderView;
    }

    public static long getSeekToPosition(IjkVideoView view) {
        return view.seekToPosition;
    }

    public static float getSpeed(IjkVideoView view) {
        return view.speed;
    }

    public static int getSurfaceHeight(IjkVideoView view) {
        return view.surfaceHeight;
    }

    public static int getSurfaceWidth(IjkVideoView view) {
        return view.surfaceWidth;
    }

    public static int getTargetState(IjkVideoView view) {
        return view.targetState;
    }

    public static int getVideoHeight(IjkVideoView view) {
        return view.videoHeight;
    }

    public static int getVideoLayout(IjkVideoView view) {
        return view.videoLayout;
    }

    public static int getVideoWidth(IjkVideoView view) {
        return view.videoWidth;
    }

    /**
     * Gives the helper classes a way to run the private openVideo.
     */
    public static void openVideo(IjkVideoView view) {
        view.openVideo();
    }

    public static void setBufferPercentage(IjkVideoView view, int percent) {
        view.bufferPercentage = percent;
    }

    public static void setCurrentState(IjkVideoView view, int state) {
        view.currentState = state;
    }

    public static void setSurfaceHeight(IjkVideoView view, int height) {
        view.surfaceHeight = height;
    }

    public static void setSurfaceHolder(IjkVideoView view, RenderView.RenderSurface holder) {
        view.surfaceHolder = holder;
    }

    public static void setSurfaceWidth(IjkVideoView view, int width) {
        view.surfaceWidth = width;
    }

    public static void setTargetState(IjkVideoView view, int state) {
        view.targetState = state;
    }

    public static void setVideoHeight(IjkVideoView view, int height) {
        view.videoHeight = height;
    }

    public static void setVideoRotationDegree(IjkVideoView view, int degree) {
        view.videoRotationDegree = degree;
    }

    public static void setVideoSarDen(IjkVideoView view, int sarDen) {
        view.videoSarDen = sarDen;
    }

    public static void setVideoSarNum(IjkVideoView view, int sarNum) {
        view.videoSarNum = sarNum;
    }

    public static void setVideoWidth(IjkVideoView view, int width) {
        view.videoWidth = width;
    }

    /**
     * Opens the path at once; the picture is bound when the surface arrives.
     */
    public void setVideoPath(String path) {
        // Uri.parse only splits the text; the player gets it back as uri.toString().
        uri = Uri.parse(path);
        // A new path starts from the beginning unless seekTo is called after this.
        seekToPosition = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Each call tears down any current player and builds a fresh one in a fixed order: release,
     * create, attach listeners, set the source, bind the surface, prepare. It does nothing while
     * no path has been set.
     */
    private void openVideo() {
        if (uri == null) {
            return;
        }
        // Released first, so each view holds at most one player.
        releasePlayer();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        mediaPlayer.setOnInfoListener(new InfoListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
        // Buffering starts again from 0 for the new source.
        bufferPercentage = 0;
        mediaPlayer.setDataSource(uri.toString());
        // Binds the picture now if a surface already exists; otherwise the holder is null and
        // nothing is bound here.
        bindSurfaceHolder(this, mediaPlayer, surfaceHolder);
        // Preparation runs in the background, so the state is 1 (preparing) when this method
        // returns.
        mediaPlayer.prepareAsync();
        currentState = 1;
    }

    /**
     * Releases the player but keeps the target state, so a new surface or path resumes it.
     */
    public void releasePlayer() {
        // With no player this does nothing and leaves currentState as it is.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
        }
    }

    private boolean isInPlaybackState() {
        // True for states 2 to 5 (prepared, playing, paused, completed) while a player exists;
        // false for -1 error, 0 idle and 1 preparing.
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    public void start() {
        // The player is started only when it is in a playback state, but targetState becomes 3
        // either way, so a start made before prepare is still recorded.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
    }

    public void pause() {
        // Only a player that is actually playing is paused; a prepared but stopped player keeps
        // its state, while targetState still becomes 4.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }
        targetState = 4;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getDuration() {
        // Returns -1 while there is no usable player; the long from the player is cast to int,
        // which holds durations up to about 24 days in ms.
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        // Returns 0 before the player is ready.
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Before the player is prepared the position is kept and applied on prepare.
     */
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            // The pending position is cleared so it is not applied a second time.
            seekToPosition = 0;
        } else {
            // Example: seekTo(30000) while preparing stores 30000 here; a later setVideoPath
            // resets it to 0.
            seekToPosition = msec;
        }
    }

    public void setSpeed(float speed) {
        // Applied to the player at once when one exists; otherwise only stored.
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        // The render view remeasures itself with the new mode.
        renderView.setAspectRatio(aspectRatio);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    /**
     * The render view: a SurfaceView sized to the video by the aspect ratio mode; it is its own
     * render surface.
     */
    static class SurfaceRenderView extends SurfaceView implements RenderView, RenderView.RenderSurface, SurfaceHolder.Callback {
        /**
         * Render callbacks in the order they were added; each surface event goes to all of them.
         */
        private final List<RenderCallback> callbacks = new ArrayList<>();
        private int videoWidth;
        private int videoHeight;
        private int aspectRatio;

        SurfaceRenderView(Context context) {
            super(context);
            // Registers itself for the holder's create, change and destroy events, which it passes
            // on to its render callbacks.
            getHolder().addCallback(this);
        }

        @Override
        public View getView() {
            return this;
        }

        /**
         * Requires FrameLayout layout params; IjkVideoView's constructor sets them before adding
         * this view.
         */
        @Override
        public void setVideoLayout(int videoLayout, int aspectRatio) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = videoLayout;
            setAspectRatio(aspectRatio);
        }

        @Override
        public void setAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }

        @Override
        public void setVideoRotation(int degree) {
            // A SurfaceView cannot rotate its picture; the degrees stay with the video view.
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            // Fixes the surface buffer at the video's pixel size, so the picture is scaled to
            // whatever size onMeasure gives the view.
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }

        @Override
        public boolean shouldWaitForResize() {
            return true;
        }

        @Override
        public void addRenderCallback(RenderCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeRenderCallback(RenderCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Starts from the sizes the parent offers, whatever the measure mode.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Sizing by ratio needs both the video size and a non-zero offered size; until the
            // video size is known, or in match-parent mode, the view takes the offered size as it
            // is.
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0 && aspectRatio != AR_MATCH_PARENT) {
                // Ratio is width over height: fixed for the 16:9 and 4:3 modes, otherwise the
                // video's own, so 1280x720 gives about 1.78.
                float ratio = aspectRatio == AR_16_9_FIT_PARENT ? 16f / 9 : aspectRatio == AR_4_3_FIT_PARENT ? 4f / 3 : (float) videoWidth / videoHeight;
                // Wrap-content first caps the box at the video's pixel size and then fits the
                // picture inside it.
                if (aspectRatio == AR_WRAP_CONTENT) {
                    width = Math.min(width, videoWidth);
                    height = Math.min(height, videoHeight);
                }
                // Fit keeps the whole picture inside the view; fill covers the view and crops.
                boolean wider = ratio > (float) width / height;
                // Example with a 1080x1920 box and ratio 1.78: the picture is wider than the box,
                // so fit keeps the width and gives 1080x607, while fill keeps the height and gives
                // 3413x1920.
                if (wider == (aspectRatio != AR_FILL_PARENT)) {
                    height = (int) (width / ratio);
                } else {
                    width = (int) (height * ratio);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public Surface getSurface() {
            return getHolder().getSurface();
        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            return getHolder();
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            // A SurfaceView has no SurfaceTexture, so null is returned.
            return null;
        }

        @Override
        public RenderView getRenderView() {
            return this;
        }

        @Override
        public void bindPlayer(IMediaPlayer mMediaPlayer) {
            // Sends the player's video output to this view's holder; the player must not be null.
            mMediaPlayer.setDisplay(getHolder());
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            for (RenderCallback callback : callbacks) {
                // Width and height are reported as 0 on creation; the real size follows with
                // surfaceChanged.
                callback.onSurfaceCreated(this, 0, 0);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            for (RenderCallback callback : callbacks) {
                callback.onSurfaceChanged(this, format, width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Android calls this before the surface is destroyed, so callbacks can still detach
            // from it here.
            for (RenderCallback callback : callbacks) {
                callback.onSurfaceDestroyed(this);
            }
        }
    }
}
