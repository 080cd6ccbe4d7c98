// Stand-in for the CC live SDK (com.bokecc), plain: the replay player, an ijk player with a surface, a speed and the replay's report parameters.
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWReplayPlayer extends IjkMediaPlayer {

    private final Context context;
    private final Map<String, String> reportParams = new HashMap<>();
    private Surface surface;
    private float speed = 1f;
    private boolean hasSource;

    public DWReplayPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setDataSource(String path) {
        super.setDataSource(path);
        hasSource = path != null;
    }

    /** A player with a source can play. */
    public boolean isPlayable() {
        return hasSource;
    }

    public void updateSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Only stores the rate; ijkplayer's IjkMediaPlayer.setSpeed passes it to the native player,
     * and this override never calls it.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed(float defaultSpeed) {
        return speed;
    }

    public static Map<String, String> a(DWReplayPlayer player) {
        return player.reportParams;
    }
}
