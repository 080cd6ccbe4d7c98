/*
 * Lazily created, process-wide holder of the current DWReplayPlayer and ReplayVideoView. setPlayer
 * must come before setSurface has any effect. destroy pauses the player and drops both references,
 * so the next screen has to set them again.
 */
package app.live.room.replay;

import android.view.Surface;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;

import app.replay.ui.ReplayVideoView;

/**
 * The one replay player and the view it plays in.
 */
public class PlayerManager {

    private static PlayerManager instance;

    private DWReplayPlayer player;
    private ReplayVideoView playbackView;
    private int bufferPercent;
    private boolean started;

    /**
     * synchronized so two threads racing on first use cannot create two instances.
     */
    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    public void setPlayer(DWReplayPlayer player) {
        this.player = player;
    }

    public void setPlaybackView(ReplayVideoView playbackView) {
        this.playbackView = playbackView;
    }

    /**
     * Hands the player its new surface; with start set, a player that can play starts.
     */
    public void setSurface(Surface surface, boolean start) {
        // Before setPlayer, or after destroy, surface changes are ignored.
        if (player == null) {
            return;
        }
        player.updateSurface(surface);
        // Without start, only the surface is swapped and playback is left as it is.
        if (start && player.isPlayable()) {
            player.start();
        }
    }

    public void onBufferingProgress(int percent) {
        bufferPercent = percent;
    }

    public void onReplayStarted() {
        started = true;
    }

    public void pause() {
        started = false;
    }

    public void destroy() {
        // The player is paused before its reference is dropped. After this, setSurface does
        // nothing until a new player is set.
        if (player != null) {
            player.pause();
        }
        player = null;
        playbackView = null;
        started = false;
    }
}
