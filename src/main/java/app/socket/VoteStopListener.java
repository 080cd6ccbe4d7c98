/*
 * Calls onVoteStop for every vote stop event, ignoring the payload and leaving the stored vote ids
 * alone.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

public class VoteStopListener implements io.socket.emitter.Emitter.Listener {
    public final SocketEventHandler eventHandler;
    public final DWLiveListener liveListener;

    public VoteStopListener(SocketEventHandler eventHandler, DWLiveListener liveListener) {
        this.eventHandler = eventHandler;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        this.liveListener.onVoteStop();
    }
}
