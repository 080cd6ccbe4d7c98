/*
 * Socket listener for a kick-out: it reads the kick type from the event JSON, stops the live
 * session and reports the type to the listener.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class KickOutListener implements Emitter.Listener {
    public final SocketRoomHandler roomHandler;
    public final DWLive live;
    public final DWLiveListener listener;

    public KickOutListener(SocketRoomHandler roomHandler, DWLive live, DWLiveListener listener) {
        this.roomHandler = roomHandler;
        this.live = live;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        try {
            JSONObject data = new JSONObject(objects[0].toString());
            // The type arrives as a string and is converted with Integer.valueOf, e.g. "1" becomes
            // 1.
            String kickType = data.getString("kick_out_type");
            // Playback is stopped before the listener is told, so its handler already sees a
            // stopped session.
            live.stop();
            listener.onKickOut(Integer.valueOf(kickType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
