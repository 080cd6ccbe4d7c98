/*
 * Emitter listener that writes an info log entry when the replay's socket connects.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

import io.socket.emitter.Emitter;

public class SocketConnectListener implements Emitter.Listener {

    public final DWLiveReplay replay;

    public SocketConnectListener( DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void call(Object... args) {
        ELog.i("DWLiveReplay", "DWLiveReplay Socket Connected");
    }
}
