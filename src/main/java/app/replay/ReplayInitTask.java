/*
 * Prepares a replay's page-info handler and requests its main info. It installs a new handler and
 * tells it whether the document view loads first. It then builds the request parameters, passes
 * them and the context to the handler, attaches the doc view when allowed, and requests main info
 * with the replay's listener and options.
 */
package app.replay;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPageInfoHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class ReplayInitTask implements Runnable {

    public final DWLiveReplay replay;
    public final boolean firstLoadDocView;

    public ReplayInitTask(DWLiveReplay replay, boolean firstLoadDocView) {
        this.replay = replay;
        this.firstLoadDocView = firstLoadDocView;
    }

    @Override
    public void run() {
        // 初始化PageInfo
        DWLiveReplay.setPageInfoHandler(replay, new ReplayPageInfoHandler());
        DWLiveReplay.getPageInfoHandler(replay).setFirstLoadDocView(firstLoadDocView);

        Map<String, String> params = new HashMap<>();
        params.put("userid", DWLiveReplay.getUserId(replay));
        params.put("roomid", DWLiveReplay.getRoomId(replay));
        params.put("liveid", DWLiveReplay.getLiveId(replay));
        // recordid is left out when empty or null, so requests for replays without a record id
        // carry only three parameters.
        if (!TextUtils.isEmpty(DWLiveReplay.getRecordId(replay))) {
            params.put("recordid", DWLiveReplay.getRecordId(replay));
        }

        try {
            DWLiveReplay.getPageInfoHandler(replay).setReplayParams(DWLiveReplay.getContext(replay), params);
            // The doc view is attached only when template info exists, its pdf view value equals
            // "1" and the replay has a doc view.
            if (!(DWLiveReplay.getTemplateInfo(replay) == null || !"1".equals(DWLiveReplay.getTemplateInfo(replay).getPdfView())
                    || DWLiveReplay.getDocView(replay) == null)) {
                DWLiveReplay.getPageInfoHandler(replay).setDocView(DWLiveReplay.getDocView(replay));
            }
            DWLiveReplay.getPageInfoHandler(replay).requestMainInfo(DWLiveReplay.getMainInfoListener(replay), DWLiveReplay.getMainInfoOptions(replay));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
