/*
 * Forwards the raw chat status payload as a string to onChatMessageStatus, skipping it when the
 * template's chat view setting is "0".
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;

public class ChatStatusListener implements io.socket.emitter.Emitter.Listener {
    public final SocketChatHandler chatHandler;
    public final DWLiveListener liveListener;
    public final TemplateInfo templateInfo;

    public ChatStatusListener(SocketChatHandler chatHandler, TemplateInfo templateInfo, DWLiveListener liveListener) {
        this.chatHandler = chatHandler;
        this.templateInfo = templateInfo;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        if ("0".equals(this.templateInfo.getChatView())) {
            return;
        }
        // No parsing happens here; the listener receives the first argument's toString text
        // unchanged.
        this.liveListener.onChatMessageStatus(args[0].toString());
    }
}
