// Stand-in for the CC live SDK (com.bokecc), plain: a punch (check-in) started or stopped by the teacher.
package com.bokecc.sdk.mobile.live.pojo;

public class PunchAction {

    public enum Action {
        START_PUNCH, STOP_PUNCH
    }

    private String id;
    private String expireTime;
    private int remainDuration;
    private Action type;

    public void setId(String id) {
        this.id = id;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRemainDuration(int remainDuration) {
        this.remainDuration = remainDuration;
    }

    public void setType(Action type) {
        this.type = type;
    }
}
