/*
 * Wraps an incoming public chat event in a ChatMessage and passes it to onPublicChatMessage,
 * dropping the event when the template's chat view setting is "0".
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicChatListener implements io.socket.emitter.Emitter.Listener {
    public final SocketChatHandler chatHandler;
    public final DWLiveListener liveListener;
    public final TemplateInfo templateInfo;

    public PublicChatListener(SocketChatHandler chatHandler, TemplateInfo templateInfo, DWLiveListener liveListener) {
        this.chatHandler = chatHandler;
        this.templateInfo = templateInfo;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        if ("0".equals(this.templateInfo.getChatView())) {
            return;
        }
        try {
            // The ChatMessage is built with true as its second argument. A payload that is not
            // valid JSON is logged, and nothing reaches the listener.
            ChatMessage chatMessage = new ChatMessage(new JSONObject(args[0].toString()), true);
            this.liveListener.onPublicChatMessage(chatMessage);
        } catch (JSONException e) {
            Log.e("SocketChatHandler", e.getMessage());
        }
    }
}
