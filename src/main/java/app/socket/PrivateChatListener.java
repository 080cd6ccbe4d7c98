/*
 * Builds a PrivateChatInfo from an incoming private message event and delivers it through
 * onPrivateChat, unless the template's chat view setting is "0".
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateChatListener implements io.socket.emitter.Emitter.Listener {
    public final SocketChatHandler chatHandler;
    public final DWLiveListener liveListener;
    public final TemplateInfo templateInfo;

    public PrivateChatListener(SocketChatHandler chatHandler, TemplateInfo templateInfo, DWLiveListener liveListener) {
        this.chatHandler = chatHandler;
        this.templateInfo = templateInfo;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        // A template without chat drops the event before any parsing.
        if ("0".equals(this.templateInfo.getChatView())) {
            return;
        }
        try {
            // A payload that is not valid JSON is logged, and the message is dropped without a
            // callback.
            this.liveListener.onPrivateChat(new PrivateChatInfo(new JSONObject(args[0].toString())));
        } catch (JSONException e) {
            Log.e("SocketChatHandler", e.getMessage());
        }
    }
}
