/*
 * Emitter listener that writes an info log entry when the replay's socket reconnects.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

import io.socket.emitter.Emitter;

public class SocketReconnectListener implements Emitter.Listener {

    public final DWLiveReplay replay;

    public SocketReconnectListener( DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void call(Object... args) {
        ELog.i("DWLiveReplay", "DWLiveReplay Socket reconnect");
    }
}
