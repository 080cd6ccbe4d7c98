/*
 * Sorts replay items that implement ReplayDrawInterface by ascending time. Each time is held as an
 * Integer before comparing, and the stored replay is not used.
 */
package app.replay.flexible;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;

import java.util.Comparator;

public class DrawInterfaceTimeComparator implements Comparator {

    public final DWLiveFlexibleReplay replay;

    public DrawInterfaceTimeComparator(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    public int compareDrawInterfaceTime(ReplayDrawInterface left, ReplayDrawInterface right) {
        Integer l = left.getTime();
        Integer r = right.getTime();
        // When l equals r the result is 0, so entries with the same time compare as equal.
        if (l.equals(r)) {
            return 0;
        }
        // Integer.compareTo is negative when l is smaller. A left time of 3 against 8 puts left
        // first, and 8 against 3 gives a positive value.
        return l.compareTo(r);
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareDrawInterfaceTime((ReplayDrawInterface) object1, (ReplayDrawInterface) object2);
    }
}
