/*
 * Applies replay document updates on the handler's thread, chosen by message code: 1 draws a path
 * from a draw event's JSON data, 2 switches the page and its background image, and 3 starts
 * drawing. Each case returns at once when the replay has no doc view. ReplayPlaybackTimer posts
 * code 2 with a ReplayPageChange as the object.
 */
package app.replay;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayMessageHandler extends Handler {

    public final DWLiveLocalReplay replay;

    public ReplayMessageHandler(DWLiveLocalReplay replay) {
        this.replay = replay;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                if (DWLiveLocalReplay.getDocView(replay) == null) {
                    return;
                }
                // msg.obj must be a ReplayDrawData whose data is a JSON object string; if parsing
                // fails, the error is logged and the path is skipped.
                ReplayDrawData replayDrawvent = (ReplayDrawData) msg.obj;
                try {
                    DWLiveLocalReplay.getDocView(replay).drawPath(new JSONObject(replayDrawvent.getData()), true);
                } catch (JSONException e) {
                    Log.e("DWLiveLocalReplay", e.getLocalizedMessage());
                }
                break;
            case 2:
                if (DWLiveLocalReplay.getDocView(replay) == null) {
                    return;
                }
                ReplayPageChange replayPage = (ReplayPageChange) msg.obj;
                PageInfo pageInfo = new PageInfo();
                pageInfo.setPageIndex(replayPage.getPageNum());
                pageInfo.setPageUrl(HttpUtil.getUrl(replayPage.getUrl(), false));
                pageInfo.setDocId(replayPage.getEncryptDocId());
                // The background image comes from the replay's local directory as
                // <replayDir>/image/<docId>/<pageIndex>.jpg, so page 3 of doc abc reads
                // <replayDir>/image/abc/3.jpg.
                String sb = DWLiveLocalReplay.getReplayDir(replay) +
                        "/image/" +
                        pageInfo.getDocId() +
                        "/" +
                        pageInfo.getPageIndex() +
                        ".jpg";
                DWLiveLocalReplay.getDocView(replay).setBackgroundBitmap(pageInfo, true, sb);
                break;
            case 3:
                if (DWLiveLocalReplay.getDocView(replay) == null) {
                    return;
                }
                DWLiveLocalReplay.getDocView(replay).startDrawing();
                break;
        }
    }
}
