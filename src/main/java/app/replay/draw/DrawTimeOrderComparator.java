/*
 * Compares draw records by their time field so that a sort puts the earliest first. It gives the
 * same result as DrawTimeComparator and ignores the stored DrawManager.
 */
package app.replay.draw;

import com.bokecc.sdk.mobile.live.replay.doc.DrawManager;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

import java.util.Comparator;

public class DrawTimeOrderComparator implements Comparator {

    public final DrawManager drawManager;

    public DrawTimeOrderComparator(DrawManager drawManager) {
        this.drawManager = drawManager;
    }

    /**
     * A positive result means left is later. Times 400 and 300 give 100, which places the 300
     * record ahead.
     */
    public int compareDrawTimeOrder(ReplayDrawData left, ReplayDrawData right) {
        return left.time - right.time;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareDrawTimeOrder((ReplayDrawData) object1, (ReplayDrawData) object2);
    }

}
