/*
 * Reports the room's online user count to onUserCountMessage.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class UserCountListener implements io.socket.emitter.Emitter.Listener {
    public final DWLiveListener liveListener;
    public final SocketRoomHandler roomHandler;

    public UserCountListener(SocketRoomHandler roomHandler, DWLiveListener liveListener) {
        this.roomHandler = roomHandler;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            // A null argument is reported as 0. Text that is not an integer throws
            // NumberFormatException, which the broad catch logs without calling the listener.
            if (args[0] == null) {
                this.liveListener.onUserCountMessage(0);
            } else {
                this.liveListener.onUserCountMessage(Integer.parseInt(args[0].toString()));
            }
        } catch (Exception e) {
            Log.e("SocketRoomHandler", e.getMessage());
        }
    }
}
