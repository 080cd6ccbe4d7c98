// Stand-in for the CC live SDK (com.bokecc), plain: one draw event of a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayDrawData implements ReplayDrawInterface {

    public int time;
    private String data;

    @Override
    public int getTime() {
        return time;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return data;
    }
}
