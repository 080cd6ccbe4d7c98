/*
 * Player info listener bound to a DWLivePlayer; onInfo takes no action and returns false, marking
 * each info event as not handled.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLivePlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerInfoListener implements IMediaPlayer.OnInfoListener {


    public final DWLivePlayer player;

    public PlayerInfoListener(DWLivePlayer player) {
        this.player = player;
    }


    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }
}
