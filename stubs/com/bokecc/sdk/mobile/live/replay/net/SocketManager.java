// Stand-in for the CC live SDK (com.bokecc), plain: the replay socket's log tag.
package com.bokecc.sdk.mobile.live.replay.net;

public class SocketManager {

    public static String m() {
        return "SocketManager";
    }
}
