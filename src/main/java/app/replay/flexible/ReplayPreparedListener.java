/*
 * When the player is prepared, reports the duration, the prepared event and a playing status to
 * the object from DWLiveFlexibleReplay.b, if it is not null. It then calls DWLiveFlexibleReplay.c
 * whether or not that object was null.
 */
package app.replay.flexible;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayPreparedListener implements IMediaPlayer.OnPreparedListener {

    public final DWLiveFlexibleReplay replay;

    public ReplayPreparedListener(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // 播放器准备完毕
        if (DWLiveFlexibleReplay.b(replay) != null) {
            DWLiveFlexibleReplay.b(replay).onDuration(mp.getDuration());
            DWLiveFlexibleReplay.b(replay).onPrepared();
            DWLiveFlexibleReplay.b(replay).onPlayStatusChange(true);
        }
        DWLiveFlexibleReplay.c(replay);
    }
}
