/*
 * Player error listener bound to a DWLivePlayer; onError takes no action and returns false,
 * reporting the error as not handled.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLivePlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerErrorListener implements IMediaPlayer.OnErrorListener {


    public  final DWLivePlayer player;

    public PlayerErrorListener(DWLivePlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }
}
