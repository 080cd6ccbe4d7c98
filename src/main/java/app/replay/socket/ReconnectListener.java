/*
 * Emitter listener that ignores its arguments and writes one fixed debug log line about a socket
 * reconnect, passing SocketManager.m() as the first argument; no reconnect state is kept here.
 */
package app.replay.socket;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.net.SocketManager;

import io.socket.emitter.Emitter;

/**
 * Socket Reconnect事件监听类
 */
public class ReconnectListener implements Emitter.Listener {

	// Socket管理类对象
	public final SocketManager manager;

	public ReconnectListener(SocketManager manager) {
		this.manager = manager;
	}

	@Override
	public void call(Object... objects) {
		ELog.d(SocketManager.m(), "VelraVelReplay Socket reconnect");
	}

}
