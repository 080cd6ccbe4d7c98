/*
 * Emitter listener that ignores the arguments it is given, including any disconnect reason, and
 * writes one debug log line reporting the disconnect, passing SocketManager.m() as the first
 * argument.
 */
package app.replay.socket;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.net.SocketManager;

import io.socket.emitter.Emitter;

/**
 * Socket disconnect事件监听类
 */
public class DisconnectListener implements Emitter.Listener {

	// Socket管理类对象
	public final SocketManager manager;

	public DisconnectListener(SocketManager manager) {
		this.manager = manager;
	}

	@Override
	public void call(Object... objects) {
		ELog.d(SocketManager.m(), "Socket disconnect");
	}

}
