/*
 * Socket listener that releases the speaking session through RtcClient.releaseSpeak when a
 * disconnect event names this viewer or the current peer. It then clears the global speaking flag
 * and tells the client's listener, if one is set.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class DisconnectSpeakListener implements Emitter.Listener {

    public final RtcClient client;

    public DisconnectSpeakListener(RtcClient client) {
        this.client = client;
    }

    @Override
    public void call(final Object... objects) {
        try {
            // Only the first argument is parsed; a missing "disconnectid" or non-JSON text is
            // logged and leaves all state unchanged.
            JSONObject data = new JSONObject(objects[0].toString());
            String disconnectID = data.getString("disconnectid");
            if (disconnectID.equals(RtcClient.getViewer(client).getId()) || disconnectID.equals(RtcClient.getPeerId(client))) {
                RtcClient.isSpeaking = false;
                RtcClient.releaseSpeak(client);
                if (RtcClient.getListener(client) != null) {
                    RtcClient.getListener(client).onDisconnectSpeak();
                }
            }
        } catch (JSONException e) {
            Log.e("rtcclient", e.getLocalizedMessage());
        }
    }
}
