/*
 * Socket listener for a stream ban: it marks the shared room info as banned and passes the event's
 * "reason" to the live listener.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class BanStreamListener implements Emitter.Listener {
    public final SocketRoomHandler roomHandler;
    public final DWLiveListener listener;

    public BanStreamListener(SocketRoomHandler roomHandler, DWLiveListener listener) {
        this.roomHandler = roomHandler;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        try {
            // Room info comes from the DWLive singleton; when it is null the flag update is
            // skipped but the listener is still called.
            RoomInfo roomInfo = DWLive.getInstance().getRoomInfo();
            if (roomInfo != null) {
                // The flag is set before the payload is parsed, so a malformed payload leaves the
                // room marked banned while onBanStream is never called.
                roomInfo.setIsBan(1);
            }
            JSONObject data = new JSONObject(objects[0].toString());
            listener.onBanStream(data.getString("reason"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
