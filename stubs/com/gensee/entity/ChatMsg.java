// Stand-in for the Gensee live SDK (com.gensee): a chat message; the app builds the ones it sends, received ones would carry the sender.
package com.gensee.entity;

public class ChatMsg {
    private final String content;
    private final String richText;
    private final int chatMode;
    private final String chatId;
    private long id;
    private String sender;
    private long senderId;
    private int senderRole;

    public ChatMsg(String content, String richText, int chatMode, String chatId) {
        this.content = content;
        this.richText = richText;
        this.chatMode = chatMode;
        this.chatId = chatId;
    }

    public long getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public long getSenderId() {
        return senderId;
    }

    public int getSenderRole() {
        return senderRole;
    }

    public String getContent() {
        return content;
    }

    public String getRichText() {
        return richText;
    }

    public String getChatId() {
        return chatId;
    }
}
