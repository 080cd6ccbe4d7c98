/*
 * Runnable that calls ReplayDrawHandler.a on its handler, passing that handler's
 * ReplayDrawHandler.a and ReplayDrawHandler.b values as read at run time.
 */
package replay.player.handler;

import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawHandler;

public class DrawRefreshTask implements Runnable {

	public final ReplayDrawHandler handler;

	public DrawRefreshTask(ReplayDrawHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		ReplayDrawHandler.a(handler, ReplayDrawHandler.a(this.handler), ReplayDrawHandler.b(this.handler));
	}
}
