// Stand-in for the CC live SDK (com.bokecc), plain: roll-call and vote state of the live socket.
package com.bokecc.sdk.mobile.live.socket;

public class SocketEventHandler {

    private String rollCallId;
    private String rollCallPublisherId;
    private String voteId;
    private String votePublisherId;

    public static void setRollCallId(SocketEventHandler handler, String id) {
        handler.rollCallId = id;
    }

    public static void setRollCallPublisherId(SocketEventHandler handler, String id) {
        handler.rollCallPublisherId = id;
    }

    public static void setVoteId(SocketEventHandler handler, String id) {
        handler.voteId = id;
    }

    public static void setVotePublisherId(SocketEventHandler handler, String id) {
        handler.votePublisherId = id;
    }
}
