/*
 * Orders ReplayPageInfo entries from earliest to latest time for sorting. The replay passed in is
 * stored but never consulted.
 */
package app.replay.flexible;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;

import java.util.Comparator;

public class PageInfoTimeComparator implements Comparator {

    public final DWLiveFlexibleReplay replay;

    public PageInfoTimeComparator(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    public int comparePageInfoTime(ReplayPageInfo left, ReplayPageInfo right) {
        Integer l = left.getTime();
        Integer r = right.getTime();
        // When l equals r the result is 0, so entries with the same time compare as equal.
        if (l.equals(r)) {
            return 0;
        }
        // Both times are compared as Integer objects. Values such as 1200 and 900 give a positive
        // result, so the 900 entry sorts ahead.
        return l.compareTo(r);
    }

    @Override
    public int compare(Object object1, Object object2) {
        return comparePageInfoTime((ReplayPageInfo) object1, (ReplayPageInfo) object2);
    }
}
