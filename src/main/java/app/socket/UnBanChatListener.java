/*
 * Turns a chat-unban socket event into onUnBanChat with the integer "mode" from the payload,
 * unless the room template hides chat.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class UnBanChatListener implements io.socket.emitter.Emitter.Listener {
    public final SocketChatHandler chatHandler;
    public final DWLiveListener liveListener;
    public final TemplateInfo templateInfo;

    public UnBanChatListener(SocketChatHandler chatHandler, TemplateInfo templateInfo, DWLiveListener liveListener) {
        this.chatHandler = chatHandler;
        this.templateInfo = templateInfo;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        // A chat view setting of "0" means the template has no chat, so the event is ignored.
        if ("0".equals(this.templateInfo.getChatView())) {
            return;
        }
        try {
            // A payload without an integer "mode" throws, and only the stack trace is printed; the
            // listener is not called.
            this.liveListener.onUnBanChat(new JSONObject(args[0].toString()).getInt("mode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
