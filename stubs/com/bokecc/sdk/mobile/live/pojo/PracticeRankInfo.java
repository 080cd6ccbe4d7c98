// Stand-in for the CC live SDK (com.bokecc), plain: the ranking of one practice.
package com.bokecc.sdk.mobile.live.pojo;

import java.util.ArrayList;
import java.util.List;

public class PracticeRankInfo {

    private final String id;
    private final List<ViewerRankInfo> rankInfos = new ArrayList<>();

    public PracticeRankInfo(String id) {
        this.id = id;
    }

    public void addRandkInfo(ViewerRankInfo info) {
        rankInfos.add(info);
    }
}
