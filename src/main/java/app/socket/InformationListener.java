/*
 * Socket listener that forwards the first event argument's string form, unparsed, to
 * onInformation; a null argument or a null listener throws NullPointerException.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import io.socket.emitter.Emitter;

public class InformationListener implements Emitter.Listener {
    public final SocketRoomHandler roomHandler;
    public final DWLiveListener listener;

    public InformationListener(SocketRoomHandler roomHandler, DWLiveListener listener) {
        this.roomHandler = roomHandler;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        listener.onInformation(objects[0].toString());
    }
}
