/*
 * A TimerTask. On each tick it reports the play position of the object from DWLiveFlexibleReplay.d
 * to onPlayTime on the object from b, then passes the position in seconds to
 * DWLiveFlexibleReplay.a. The tick returns at once when the object from d is null or not playing.
 */
package app.replay.flexible;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import java.util.TimerTask;

public class PlayProgressTask extends TimerTask {

    public final DWLiveFlexibleReplay replay;

    public PlayProgressTask(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        if (DWLiveFlexibleReplay.d(replay) == null || !DWLiveFlexibleReplay.d(replay).isPlaying()) {
            return;
        }
        // The position is read once and reused, so the reported milliseconds and the seconds value
        // below come from the same moment.
        long position = DWLiveFlexibleReplay.d(replay).getCurrentPosition();
        if (DWLiveFlexibleReplay.b(replay) != null) {
            // 距结束不足 500 毫秒时直接报告总时长
            if (DWLiveFlexibleReplay.d(replay).getDuration() - DWLiveFlexibleReplay.d(replay).getCurrentPosition() < 500) {
                // With duration 60000 and position 59700, only 300 ms remain, so 60000 is reported
                // instead of 59700.
                DWLiveFlexibleReplay.b(replay).onPlayTime(DWLiveFlexibleReplay.d(replay).getDuration());
            } else {
                DWLiveFlexibleReplay.b(replay).onPlayTime(position);
            }
        }

        // Checked again after the callback, so the seconds value is passed on only while playback
        // is still running.
        if (DWLiveFlexibleReplay.d(replay) != null && DWLiveFlexibleReplay.d(replay).isPlaying()) {
            // Integer division truncates, so a position of 59700 ms is passed as 59.
            if (DWLiveFlexibleReplay.e(replay) != null) {
                // 以秒为单位传入当前播放位置
                DWLiveFlexibleReplay.a(replay, (long) (position / 1000));
            }
        }
    }
}
