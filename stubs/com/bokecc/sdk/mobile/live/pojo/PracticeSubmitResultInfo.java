// Stand-in for the CC live SDK (com.bokecc), plain: a socket or HTTP payload kept as it came.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PracticeSubmitResultInfo {

    private final JSONObject data;

    public PracticeSubmitResultInfo(JSONObject data) {
        this.data = data;
    }
}
