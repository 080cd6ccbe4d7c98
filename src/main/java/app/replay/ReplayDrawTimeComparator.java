/*
 * Orders replay draw events by ascending time, for sorting collections handled as raw Object.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;

import java.util.Comparator;

// 按照 时间time进行比较
public class ReplayDrawTimeComparator implements Comparator {

    public final DWLiveLocalReplay replay;

    public ReplayDrawTimeComparator(DWLiveLocalReplay replay) {
        this.replay = replay;
    }

    /**
     * An event at time 5 sorts before one at 12 (negative result); equal times return 0.
     */
    public int compareDraws(ReplayDrawInterface draw1, ReplayDrawInterface draw2) {
        Integer time1 = draw1.getTime();
        Integer time2 = draw2.getTime();
        return time1.compareTo(time2);
    }

    @Override
    public int compare(Object drawObj1, Object drawObj2) {
        // Each argument must be a ReplayDrawInterface, or the cast throws ClassCastException.
        return this.compareDraws((ReplayDrawInterface) drawObj1, (ReplayDrawInterface) drawObj2);
    }
}
