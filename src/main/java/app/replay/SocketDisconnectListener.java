/*
 * Emitter listener that writes an info log entry when the replay's socket disconnects.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

import io.socket.emitter.Emitter;

public class SocketDisconnectListener implements Emitter.Listener {

    public final DWLiveReplay replay;

    public SocketDisconnectListener( DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void call(Object... args) {
        ELog.i("DWLiveReplay", "DWLiveReplay Socket disconnect");
    }
}
