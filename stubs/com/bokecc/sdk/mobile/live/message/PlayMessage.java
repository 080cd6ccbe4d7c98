// Stand-in for the CC live SDK (com.bokecc), plain: a player message posted on CCEventBus.
package com.bokecc.sdk.mobile.live.message;

public class PlayMessage {

    public final int what;

    public PlayMessage(int what) {
        this.what = what;
    }
}
