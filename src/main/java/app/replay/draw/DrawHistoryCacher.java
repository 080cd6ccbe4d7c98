/*
 * Gathers the draw records due by timeLimit from the head of drawList, removes them from the list,
 * and passes them as one JSON array to window.cacheHistoryDraws in the DocWebView. The walk stops
 * at the first record later than the limit, so later records are never examined. Records after
 * such a record are not examined even if their own time is earlier. Unlike DrawPathFlusher, this
 * pass takes no lock while reading and changing the list.
 */
package app.replay.draw;

import android.os.Build;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.doc.DrawManager;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawHistoryCacher implements Runnable {

    public final DrawManager drawManager;
    public final List drawList;
    public final long timeLimit;
    public final DocWebView docWebView;

    public DrawHistoryCacher(DrawManager drawManager, List drawList, long to,
                             DocWebView docWebView) {
        this.drawManager = drawManager;
        this.drawList = drawList;
        this.timeLimit = to;
        this.docWebView = docWebView;
    }

    @Override
    public void run() {
        Iterator iterator = drawList.iterator();
        JSONArray drawHistory = new JSONArray();
        List removeList = new ArrayList();
        while (iterator.hasNext()) {
            ReplayDrawData drawData = (ReplayDrawData) iterator.next();
            // Ties count as due. A record at exactly the limit, for example time 5000 with
            // timeLimit 5000, is sent.
            if (drawData.getTime() <= timeLimit) {
                // 先收集，循环结束后统一用 removeAll() 移除
                try {
                    // The record is added to removeList before it is parsed. A record whose
                    // toString is not valid JSON is therefore still removed from drawList, but it
                    // is left out of the array.
                    removeList.add(drawData);
                    drawHistory.put(new JSONObject(drawData.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                break;
            }
        }

        try {
            // Any exception from removeAll is discarded. In that case the records are still sent
            // below but may stay in the list.
            drawList.removeAll(removeList);
        } catch (Exception e) {
        }
        ELog.i("DrawManager", drawHistory.toString());
        // evaluateJavascript exists only from API level 19 (KITKAT). Older devices run the same
        // page call through a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            docWebView.evaluateJavascript(
                    "window.cacheHistoryDraws(" + drawHistory.toString() + ")", null);
        } else {
            docWebView.loadUrl("javascript:" + "window.cacheHistoryDraws(" + drawHistory.toString() + ")");
        }
    }
}
