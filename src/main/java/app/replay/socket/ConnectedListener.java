/*
 * Emitter listener that ignores any arguments it receives and writes one debug log line reporting
 * the socket as connected, passing SocketManager.m() as the first argument.
 */
package app.replay.socket;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.net.SocketManager;

import io.socket.emitter.Emitter;

/**
 * Socket Connected事件监听类
 */
public class ConnectedListener implements Emitter.Listener {

	public final SocketManager manager;

	public ConnectedListener(SocketManager manager) {
		this.manager = manager;
	}

	@Override
	public void call(Object... objects) {
		ELog.d(SocketManager.m(), "Socket Connected");
	}
}
