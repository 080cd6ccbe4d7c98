/*
 * Turns a prize event into a listener call: the text of the first socket argument is parsed, and
 * its viewerId, viewerName and integer type are passed to onPrizeSend with type first. All three
 * fields are required; if any is missing, the exception's localized message is logged under the
 * SocketEventHandler tag and nothing is sent.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter.Listener;

public class SocketPrizeSendHandler implements Listener {
    public final DWLiveListener listener;
    public final SocketEventHandler eventHandler;

    public SocketPrizeSendHandler(SocketEventHandler eventHandler, DWLiveListener listener) {
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(args[0].toString());
            String viewerId = jsonObject.getString("viewerId");
            String viewerName = jsonObject.getString("viewerName");
            int type = jsonObject.getInt("type");

            listener.onPrizeSend(type, viewerId, viewerName);
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }


}
