// Stand-in for the CC live SDK (com.bokecc), plain: one animation step of a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayPageAnimation implements ReplayDrawInterface {

    private int time;
    private String encryptDocId;
    private int pageNum;
    private int step;

    @Override
    public int getTime() {
        return time;
    }

    public String getEncryptDocId() {
        return encryptDocId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getStep() {
        return step;
    }
}
