// Stand-in for the CC live SDK (com.bokecc), plain: a timed replay event (draw, page change or animation).
package com.bokecc.sdk.mobile.live.replay.pojo;

public interface ReplayDrawInterface {

    /** Seconds from the start of the replay. */
    int getTime();
}
