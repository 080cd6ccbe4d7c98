/*
 * Emitter listener that drops any error object passed to it and writes one debug log line saying a
 * socket error happened, using SocketManager.m() as the first argument.
 */
package app.replay.socket;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.net.SocketManager;

import io.socket.emitter.Emitter;

/**
 * Socket Error事件监听类
 */
public class ErrorListener implements Emitter.Listener {

	public final SocketManager manager;

	public ErrorListener(SocketManager manager) {
		this.manager = manager;
	}

	@Override
	public void call(Object... objects) {
		ELog.d(SocketManager.m(), "Socket Error");
	}

}
