/*
 * Emitter listener that ignores any arguments it receives and writes one debug log line reporting
 * the socket as connecting, passing SocketManager.m() as the first argument.
 */
package app.replay.socket;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.net.SocketManager;

import io.socket.emitter.Emitter;

/**
 * Socket Connecting事件监听类
 */
public class ConnectingListener implements Emitter.Listener {

	public final SocketManager manager;

	public ConnectingListener(SocketManager manager) {
		this.manager = manager;
	}

	@Override
	public void call(Object... objects) {
		ELog.d(SocketManager.m(), "Socket Connecting");
	}
}
