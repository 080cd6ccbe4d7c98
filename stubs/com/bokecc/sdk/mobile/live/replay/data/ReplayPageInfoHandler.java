// Stand-in for the CC live SDK (com.bokecc), plain: loads a replay's page list.
package com.bokecc.sdk.mobile.live.replay.data;

import android.content.Context;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener;
import com.bokecc.sdk.mobile.live.widget.DocView;

import org.json.JSONException;

import java.util.Map;

import replay.player.handler.ReplayBaseHandler;

public class ReplayPageInfoHandler extends ReplayBaseHandler {

    private boolean firstLoadDocView;
    private Context context;
    private Map<String, String> params;
    private DocView docView;

    public void setFirstLoadDocView(boolean firstLoadDocView) {
        this.firstLoadDocView = firstLoadDocView;
    }

    public void setReplayParams(Context context, Map<String, String> params) throws JSONException {
        this.context = context;
        this.params = params;
    }

    public void setDocView(DocView docView) {
        this.docView = docView;
    }

    public void requestMainInfo(DWLiveReplayListener listener, Map<String, String> options) {
    }
}
