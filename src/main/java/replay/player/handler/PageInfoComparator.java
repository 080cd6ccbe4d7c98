/*
 * Sorts ReplayPageInfo entries by ascending getTime, so a page at 5 comes before one at 12. Equal
 * times compare as 0, and a null time throws on unboxing.
 */
package replay.player.handler;

import com.bokecc.sdk.mobile.live.replay.data.ReplayPageInfoHandler;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;

import java.util.Comparator;

public class PageInfoComparator implements Comparator<ReplayPageInfo> {
	public final ReplayPageInfoHandler handler;

	public PageInfoComparator(ReplayPageInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public int compare(ReplayPageInfo lhs, ReplayPageInfo rhs) {
		Integer lTime = lhs.getTime();
		Integer rTime = rhs.getTime();
		if (lTime.intValue() == rTime.intValue()) {
			return 0;
		} else {
			return lTime.compareTo(rTime);
		}
	}
}
