// Stand-in for the CC live SDK (com.bokecc), plain: the live room a login answers with.
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {

    private final String id;
    private int delayTime;
    private int isBan;

    public RoomInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }
}
