// Stand-in for the CC live SDK (com.bokecc), plain: one page entry of a replay's page list.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayPageInfo {

    private Integer time = 0;

    public Integer getTime() {
        return time;
    }
}
