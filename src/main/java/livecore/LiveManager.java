/*
 * A lazily created singleton that registers itself as the engine's only DWLive listener and passes
 * its callbacks on to whichever chat room and screen listener are set at that moment. Each setter
 * replaces the previous receiver, and passing null detaches it. Events that arrive while no
 * receiver is set are dropped.
 */
package livecore;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

import livecore.chat.ChatRoom;

/**
 * The live room after login: which tabs its template shows, and the room screen's listeners and
 * chat, to which it hands the engine's stream and chat events.
 */
public class LiveManager implements DWLiveListener {

    private static LiveManager instance;

    private LiveEventListener liveEventListener;
    private SingleAnswerListener singleAnswerListener;
    private ChatRoom chatRoom;

    /**
     * The method is synchronized so that two first callers cannot create two managers; the engine
     * listener is set once, when the instance is created.
     */
    public static synchronized LiveManager getInstance() {
        if (instance == null) {
            instance = new LiveManager();
            DWLive.getInstance().setDWLiveListener(instance);
        }
        return instance;
    }

    public boolean isChatEnabled() {
        TemplateInfo templateInfo = DWLive.getInstance().getTemplateInfo();
        // The chat tab is shown only when the template's chat view flag is exactly "1"; a null
        // template gives false.
        return templateInfo != null && "1".equals(templateInfo.getChatView());
    }

    public boolean isQaEnabled() {
        TemplateInfo templateInfo = DWLive.getInstance().getTemplateInfo();
        return templateInfo != null && "1".equals(templateInfo.getQaView());
    }

    public void setLiveEventListener(LiveEventListener listener) {
        this.liveEventListener = listener;
    }

    public void setSingleAnswerListener(SingleAnswerListener listener) {
        this.singleAnswerListener = listener;
    }

    public void setChatRoom(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }

    @Override
    public void onPublicChatMessage(ChatMessage message) {
        if (chatRoom != null) {
            // This runs on whatever thread the engine calls from; ChatRoom moves the message to
            // the UI thread itself.
            chatRoom.onPublicChatMessage(message);
        }
    }

    @Override
    public void onBanStream(String reason) {
        if (liveEventListener != null) {
            liveEventListener.onBanStream(reason);
        }
    }

    @Override
    public void onUnbanStream() {
        if (liveEventListener != null) {
            liveEventListener.onUnbanStream();
        }
    }
}
