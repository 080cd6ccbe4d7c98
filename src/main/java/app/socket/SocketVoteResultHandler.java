/*
 * Passes a vote result event to the listener as the parsed JSON object itself, with no fields
 * checked or extracted here. Only a payload whose text is not a valid JSON object fails, which
 * logs the localized message and skips onVoteResult.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter.Listener;

public class SocketVoteResultHandler implements Listener {
    public final DWLiveListener listener;
    public final SocketEventHandler eventHandler;

    public SocketVoteResultHandler(SocketEventHandler eventHandler, DWLiveListener listener){
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(args[0].toString());

            listener.onVoteResult(jsonObject);
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }

}
