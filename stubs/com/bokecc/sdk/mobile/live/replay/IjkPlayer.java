// Stand-in for the CC live SDK (com.bokecc), plain: the SDK's player wrapper whose ijk callbacks (in-tree app.replay listeners) report to a player event listener.
package com.bokecc.sdk.mobile.live.replay;

public class IjkPlayer {

    public interface PlayerEventListener {
        void onPrepared();

        void onCompletion();

        void onError(int what);

        void onInfo(int what, int extra);
    }

    public PlayerEventListener mPlayerEventListener;
    private int bufferPercent;

    public static void a(IjkPlayer player, int percent) {
        player.bufferPercent = percent;
    }
}
