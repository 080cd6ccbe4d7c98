/*
 * Orders replay page records by ascending time, for sorting collections handled as raw Object.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;

import java.util.Comparator;

// 按照 时间time进行比较
public class ReplayPageTimeComparator implements Comparator {

    public final DWLiveLocalReplay replay;

    public ReplayPageTimeComparator(DWLiveLocalReplay replay) {
        this.replay = replay;
    }

    /**
     * A page at time 5 sorts before one at 12 (negative result); equal times return 0.
     */
    public int comparePages(ReplayPageInfo pageInfo1, ReplayPageInfo pageInfo2) {
        Integer time1 = pageInfo1.getTime();
        Integer time2 = pageInfo2.getTime();
        return time1.compareTo(time2);
    }

    @Override
    public int compare(Object pageInfoObj1, Object pageInfoObj2) {
        // Each argument must be a ReplayPageInfo, or the cast throws ClassCastException.
        return this.comparePages((ReplayPageInfo) pageInfoObj1, (ReplayPageInfo) pageInfoObj2);
    }
}
