/*
 * Socket listener that ends the local speaking session when a disconnect event names this viewer
 * or the current peer; it then clears the global speaking flag, calls disConnectSpeak and notifies
 * the client's listener if one is set.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class DisconnectSelfListener implements Emitter.Listener {

    public final RtcClient client;

    public DisconnectSelfListener(RtcClient client) {
        this.client = client;
    }

    @Override
    public void call(Object... args) {
        try {
            // Only args[0] is read, and its string form must be JSON with a string "disconnectid";
            // otherwise the exception is logged and nothing changes.
            JSONObject data = new JSONObject(args[0].toString());
            String disconnectID = data.getString("disconnectid");
            // IDs matching neither the viewer nor the peer are ignored.
            if (disconnectID.equals(RtcClient.getViewer(client).getId()) || disconnectID.equals(RtcClient.getPeerId(client))) {
                RtcClient.isSpeaking = false;
                client.disConnectSpeak();
                if (RtcClient.getListener(client) != null) {
                    RtcClient.getListener(client).onDisconnectSpeak();
                }
            }
        } catch (JSONException e) {
            Log.e("rtcclient", e.getLocalizedMessage());
        }
    }
}
