/*
 * Orders draw records by ascending time for sorting. The stored DrawManager is never read by the
 * comparison.
 */
package app.replay.draw;

import com.bokecc.sdk.mobile.live.replay.doc.DrawManager;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

import java.util.Comparator;

public class DrawTimeComparator implements Comparator {

    public final DrawManager drawManager;

    public DrawTimeComparator(DrawManager drawManager) {
        this.drawManager = drawManager;
    }

    /**
     * Subtracts right's time from left's. Times 100 and 250 give -150, so the earlier record sorts
     * first, and equal times give 0.
     */
    public int compareDrawTime(ReplayDrawData left, ReplayDrawData right) {
        return left.time - right.time;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareDrawTime((ReplayDrawData) object1, (ReplayDrawData) object2);
    }
}
