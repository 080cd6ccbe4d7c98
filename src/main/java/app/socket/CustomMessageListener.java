/*
 * Extracts the "message" string from a custom socket event and passes it to onCustomMessage;
 * unlike the chat listeners, it has no template check.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomMessageListener implements io.socket.emitter.Emitter.Listener {
    public final SocketChatHandler chatHandler;
    public final DWLiveListener liveListener;

    public CustomMessageListener(SocketChatHandler chatHandler, DWLiveListener liveListener) {
        this.chatHandler = chatHandler;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            // If the payload is not JSON or lacks "message", the error is logged and the listener
            // is not called.
            String message = new JSONObject(args[0].toString()).getString("message");
            this.liveListener.onCustomMessage(message);
        } catch (JSONException e) {
            Log.e("SocketChatHandler", e.getMessage());
        }
    }
}
