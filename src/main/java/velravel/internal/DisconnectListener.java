/*
 * Socket disconnect listener that only writes an info log under the live log tag; the event
 * arguments are ignored.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

import io.socket.emitter.Emitter.Listener;

/**
 * socket 断开连接监听
 */
public class DisconnectListener implements Listener {

    public final DWLive live;


    public DisconnectListener(DWLive live) {
        this.live = live;
    }


    @Override
    public void call(Object... objects) {
        ELog.i(DWLive.getLogTag(), "onDisconnect");
    }
}
