/*
 * Socket listener that casts the first event argument to String and forwards it to onNotification;
 * a non-String argument throws ClassCastException, while null passes through as null.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import io.socket.emitter.Emitter;

public class NotificationListener implements Emitter.Listener {

    public final SocketRoomHandler roomHandler;
    public final DWLiveListener listener;

    public NotificationListener(SocketRoomHandler roomHandler, DWLiveListener listener) {
        this.roomHandler = roomHandler;
        this.listener = listener;
    }


    @Override
    public void call(final Object... objects) {
        listener.onNotification((String) objects[0]);
    }
}
