/*
 * Socket listener for lifting a stream ban: it clears the ban flag on the DWLive singleton's room
 * info when that info exists, then calls onUnbanStream.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import io.socket.emitter.Emitter;

public class UnbanStreamListener implements Emitter.Listener {
    public final SocketRoomHandler roomHandler;
    public final DWLiveListener listener;

    public UnbanStreamListener(SocketRoomHandler roomHandler, DWLiveListener listener) {
        this.roomHandler = roomHandler;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        // The event arguments are never read, so any payload is ignored.
        RoomInfo roomInfo = DWLive.getInstance().getRoomInfo();
        if (roomInfo != null) {
            roomInfo.setIsBan(0);
        }
        listener.onUnbanStream();
    }
}
