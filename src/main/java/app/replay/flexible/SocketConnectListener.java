/*
 * A Socket.IO emitter listener that only logs "socket connected" at warning level, whatever
 * arguments arrive. The stored replay is never used.
 */
package app.replay.flexible;

import android.util.Log;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import io.socket.emitter.Emitter;

public class SocketConnectListener implements Emitter.Listener {

    public final DWLiveFlexibleReplay replay;

    public SocketConnectListener(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void call(Object... args) {
        Log.w("DWLiveFlexibleReplay", "socket connected");
    }
}
