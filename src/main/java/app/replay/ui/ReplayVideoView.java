/*
 * Custom layout that hosts the replay player on a TextureView with a no-play tip and a buffering
 * progress bar. Each constructor inflates the layout, creates the player, attaches the four
 * listener objects and registers the player and this view with PlayerManager. Listeners read and
 * write this view's public fields: surface, started, savedPosition, savedSpeed and snapshot.
 * pause() saves speed and position, captureFrame() keeps the current frame, and when the texture
 * returns and the player is prepared these are used to redraw the frame and resume at the saved
 * position.
 */
package app.replay.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;

import com.zalvetra.graduate.R;
import app.live.room.replay.PlaybackView;
import app.live.room.replay.PlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayVideoView extends RelativeLayout implements PlaybackView {

    public Context mContext;
    public View rootView;
    public TextureView mTextureView;
    public TextView noPlayTipView;
    public ProgressBar progressBar;

    public DWReplayPlayer player;

    public Surface surface;

    /**
     * Position saved by pause(); a value above zero makes ReplayStartRunnable seek back to it, and
     * reset() sets it to 0.
     */
    public long savedPosition;

    public float savedSpeed = 1;

    /**
     * Guards start() and the surface callback so the surface is handed to PlayerManager only once
     * until the flag is cleared.
     */
    public boolean started = false;

    /**
     * Field initializers run before each constructor body, so these listeners exist by the time
     * initPlayer() attaches them.
     */
    public TextureView.SurfaceTextureListener surfaceListener = new ReplaySurfaceListener(this);
    public IMediaPlayer.OnPreparedListener preparedListener = new ReplayPreparedListener(this);
    public IMediaPlayer.OnInfoListener infoListener = new ReplayInfoListener(this);
    public IMediaPlayer.OnBufferingUpdateListener bufferingListener = new ReplayBufferingListener(this);

    public ReplayVideoView(Context context) {
        super(context);
        mContext = context;

        initViews();
        initPlayer();
    }

    public ReplayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        initViews();
        initPlayer();
    }

    public ReplayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        initViews();
        initPlayer();
    }

    /**
     * Static forwarder to the private setSurfaceActive, called from ReplaySurfaceListener.
     */
    public static void setSurfaceActiveFor(ReplayVideoView replayVideoView, boolean snapshot) {
        replayVideoView.setSurfaceActive(snapshot);
    }

    public static float getSavedSpeed(ReplayVideoView replayVideoView) {
        return replayVideoView.savedSpeed;
    }

    private void initViews() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.live_video_view, this);
        mTextureView = rootView.findViewById(R.id.live_video_container);
        noPlayTipView = rootView.findViewById(R.id.tv_video_no_play_tip);
        progressBar = rootView.findViewById(R.id.video_progressBar);
    }

    /**
     * Needs initViews() first, since the texture view it sets the listener on comes from the
     * inflated layout.
     */
    private void initPlayer() {
        mTextureView.setSurfaceTextureListener(surfaceListener);
        player = new DWReplayPlayer(getContext());

        player.setOnPreparedListener(preparedListener);
        player.setOnInfoListener(infoListener);
        player.setOnBufferingUpdateListener(bufferingListener);

        PlayerManager playerManager = PlayerManager.getInstance();

        // Without a PlayerManager instance the player is still created but never registered there.
        if (playerManager != null) {
            playerManager.setPlayer(player);
            playerManager.setPlaybackView(this);
        }
    }


    public Bitmap snapshot;

    /**
     * Passes the current surface, which may still be null before the texture is available,
     * together with the flag.
     */
    private void setSurfaceActive(boolean snapshot) {
        PlayerManager playerManager = PlayerManager.getInstance();
        if (playerManager != null)
            playerManager.setSurface(surface, snapshot);
    }

    public void destroy() {
        PlayerManager playerManager = PlayerManager.getInstance();
        if (playerManager != null)
            playerManager.destroy();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void pause() {
        started = false;
        if (player != null) {
            player.pause();
            // Position 0 leaves the saved values alone, so pausing before playback moves keeps an
            // earlier saved position and speed.
            if (player.getCurrentPosition() != 0) {
                savedSpeed = player.getSpeed(0);
                savedPosition = player.getCurrentPosition();
            }
        }
        PlayerManager playerManager = PlayerManager.getInstance();
        if (playerManager != null)
            playerManager.pause();
    }

    public void captureFrame() {
        // The bitmap is what ReplaySurfaceListener paints onto a new surface when the player is
        // already playable.
        snapshot = mTextureView.getBitmap();
    }

    /**
     * Synchronized with the started check, so two concurrent calls hand over the surface only
     * once.
     */
    public synchronized void start() {
        if (started)
            return;
        started = true;
        PlayerManager playerManager = PlayerManager.getInstance();
        if (playerManager != null)
            playerManager.setSurface(surface, true);
    }

    @Override
    public void reset() {
        // Next prepare starts at position 0 at normal speed, since ReplayStartRunnable skips the
        // seek for 0.
        savedPosition = 0;
        savedSpeed = 1;
    }
}
