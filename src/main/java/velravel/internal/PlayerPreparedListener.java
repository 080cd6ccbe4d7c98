/*
 * Prepared listener bound to a DWLivePlayer whose onPrepared body is empty, so preparation
 * finishing triggers nothing here.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLivePlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 回调监听
 *
 */
public class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {

    public final DWLivePlayer player;

    public PlayerPreparedListener(DWLivePlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {

    }
}
