/*
 * Starts a roll call: it stores the roll call id and publisher id on the event handler, then
 * passes the duration to onRollCall.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RollCallListener implements io.socket.emitter.Emitter.Listener {
    public final SocketEventHandler eventHandler;
    public final DWLiveListener liveListener;

    public RollCallListener(SocketEventHandler eventHandler, DWLiveListener liveListener) {
        this.eventHandler = eventHandler;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject data = new JSONObject(args[0].toString());
            int duration = data.getInt("duration");
            // The ids are stored before the callback, so they are set when the listener responds.
            // If publisherId is missing, the roll call id is already stored but the callback is
            // skipped.
            SocketEventHandler.setRollCallId(this.eventHandler, data.getString("rollcallId"));
            SocketEventHandler.setRollCallPublisherId(this.eventHandler, data.getString("publisherId"));
            this.liveListener.onRollCall(duration);
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }
}
