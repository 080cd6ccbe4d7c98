// Stand-in for the CC live SDK (com.bokecc), plain: the practice part of the live socket.
package com.bokecc.sdk.mobile.live.socket;

public class SocketPracticeHandler {
}
