/*
 * Buffers messages in pending on the UI thread and flushes them into the chat page whenever the
 * room is started and a page is attached. The constructor registers the room with LiveManager and
 * close unregisters it, so at most one room receives engine messages at a time.
 */
package livecore.chat;

import android.app.Activity;
import android.content.Context;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import livecore.LiveManager;

/**
 * The live room's chat, shown on the attached chat page while started; messages that come while
 * paused show on the next start.
 */
public class ChatRoom {

    private final Context context;
    private final List<ChatMessage> pending = new ArrayList<>();
    private ChatPage chatPage;
    private boolean started;

    public ChatRoom(Context context) {
        this.context = context;
        // Registering replaces any room that was set before.
        LiveManager.getInstance().setChatRoom(this);
    }

    public void attachChatPage(ChatPage chatPage) {
        this.chatPage = chatPage;
    }

    /**
     * Called on every layout pass, so starting again changes nothing.
     */
    public void start() {
        started = true;
        showPending();
    }

    public void pause() {
        started = false;
    }

    public void close() {
        started = false;
        chatPage = null;
        LiveManager.getInstance().setChatRoom(null);
    }

    /**
     * A public message of the room; it may come on the engine's thread.
     */
    public void onPublicChatMessage(ChatMessage message) {
        ((Activity) context).runOnUiThread(() -> {
            // The context must be an Activity for this cast to work. Queuing every message first
            // keeps their order and holds them while the room is paused or has no page.
            pending.add(message);
            showPending();
        });
    }

    private void showPending() {
        if (!started || chatPage == null) {
            return;
        }
        for (ChatMessage message : pending) {
            chatPage.addMessage(message.getUserName(), message.getMessage());
        }
        pending.clear();
    }
}
