// Stand-in for the Gensee live SDK (com.gensee): a broadcast message of the room.
package com.gensee.entity;

public class BroadCastMsg {
    private final String content;
    private final long senderId;
    private final long time;

    public BroadCastMsg(String content, long senderId, long time) {
        this.content = content;
        this.senderId = senderId;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public long getSenderId() {
        return senderId;
    }

    public long getTime() {
        return time;
    }
}
