/*
 * Forwards the player's end-of-playback event to onCompletion on the object from
 * DWLiveFlexibleReplay.b, and does nothing when that is null.
 */
package app.replay.flexible;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayCompletionListener implements IMediaPlayer.OnCompletionListener {

    public final DWLiveFlexibleReplay replay;

    public ReplayCompletionListener(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // 播放结束
        if (DWLiveFlexibleReplay.b(replay) != null) {
            DWLiveFlexibleReplay.b(replay).onCompletion();
        }
    }

}
