/*
 * Socket listener that pulls the text of a broadcast message out of the event and forwards it to
 * the live listener.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastMsgListener implements Emitter.Listener {
    public final SocketRoomHandler roomHandler;
    public final DWLiveListener listener;

    public BroadcastMsgListener(SocketRoomHandler roomHandler, DWLiveListener listener) {
        this.roomHandler = roomHandler;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        // A null or empty first argument is dropped without any log.
        if (objects[0] == null || objects[0].toString().isEmpty()) {
            return;
        }

        try {
            JSONObject json = new JSONObject(objects[0].toString());
            // The payload is encoded twice: "value" holds a JSON string that is parsed again to
            // read "content", e.g. {"value":"{\"content\":\"hi\"}"} yields "hi".
            String valueString = json.getString("value");
            JSONObject valueObject = new JSONObject(valueString);
            // With a null listener the payload is still parsed, but nothing is delivered.
            if (listener != null) {
                listener.onBroadcastMsg(valueObject.getString("content"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
