// Stand-in for the CC live SDK (com.bokecc), plain: one viewer's place in a practice ranking.
package com.bokecc.sdk.mobile.live.pojo;

public class ViewerRankInfo {

    private final String viewerId;
    private final String viewerName;
    private final int costTime;

    public ViewerRankInfo(String viewerId, String viewerName, int costTime) {
        this.viewerId = viewerId;
        this.viewerName = viewerName;
        this.costTime = costTime;
    }
}
