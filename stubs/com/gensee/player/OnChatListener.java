// Stand-in for the Gensee live SDK (com.gensee): chat events of the room.
package com.gensee.player;

import com.gensee.entity.ChatMsg;

public interface OnChatListener {
    void onChatWithPerson(ChatMsg msg);

    void onChatWithPublic(ChatMsg msg);

    void onChatcensor(String requestId, String content);

    void onMute(boolean isMute);

    void onRoomMute(boolean isRoomMute);

    void onPublish(boolean isPublish);

    void onReconnection();
}
