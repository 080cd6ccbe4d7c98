/*
 * Sorts draw entries by ascending getTime; for example, time 10 comes before 20 because compareTo
 * returns a negative number.
 */
package replay.player.handler;

import com.bokecc.sdk.mobile.live.replay.data.ReplayPageInfoHandler;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;

import java.util.Comparator;

public class DrawComparator implements Comparator<ReplayDrawInterface> {
	public final ReplayPageInfoHandler handler;

	public DrawComparator(ReplayPageInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public int compare(ReplayDrawInterface lhs, ReplayDrawInterface rhs) {
		Integer lTime = lhs.getTime();
		Integer rTime = rhs.getTime();
		// Equal times give 0, so a stable sort keeps those draws in input order.
		if (lTime.intValue() == rTime.intValue()) {
			return 0;
		} else {
			return lTime.compareTo(rTime);
		}
	}
}
