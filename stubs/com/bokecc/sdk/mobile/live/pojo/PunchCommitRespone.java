// Stand-in for the CC live SDK (com.bokecc), plain: the server's answer to a punch.
package com.bokecc.sdk.mobile.live.pojo;

public class PunchCommitRespone {

    private boolean success;
    private boolean repeat;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }
}
