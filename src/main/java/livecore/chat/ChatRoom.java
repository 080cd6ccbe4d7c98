package livecore.chat;

import android.content.Context;

/**
 * The live room's chat, shown on the attached chat page while started.
 */
public class ChatRoom {

    private final Context context;
    private ChatPage chatPage;
    private boolean started;

    public ChatRoom(Context context) {
        this.context = context;
    }

    public void attachChatPage(ChatPage chatPage) {
        this.chatPage = chatPage;
    }

    /**
     * Called on every layout pass, so starting again changes nothing.
     */
    public void start() {
        started = true;
    }

    public void pause() {
        started = false;
    }

    public void close() {
        started = false;
        chatPage = null;
    }
}
