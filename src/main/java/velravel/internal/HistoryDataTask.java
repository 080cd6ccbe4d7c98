/*
 * Pushes the pending history document data held by live into its doc web view and room handler
 * once both the data and the view exist. It then clears the data, so a later run does nothing
 * until new data is set.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

public class HistoryDataTask implements Runnable {

    public  final DWLive live;

    public HistoryDataTask(DWLive live) {
        this.live = live;
    }

    @Override
    public void run() {
        ELog.i(DWLive.getLogTag(),
                "posting history data: historyDocData == null?" + (DWLive.getHistoryDocData(live) == null)
                        + "---webView == null?" + (DWLive.getDocWebView(live) == null));
        if (DWLive.getHistoryDocData(live) != null && DWLive.getDocWebView(live) != null) {
            ELog.i(DWLive.getLogTag(), "show history doc data. historyDocData ="
            );
            // In FREE_MODE the web view gets no history meta, but the room handler below still
            // receives the change info.
            if (DWLive.getDocModeType(live) != DWLive.DocModeType.FREE_MODE && DWLive.getHistoryDocData(live) != null) {
                DWLive.getDocWebView(live).setHistoryMeta(DWLive.getHistoryDocData(live).toString());
            }
            if (DWLive.getRoomHandler(live) != null && DWLive.getHistoryDocData(live) != null) {
                DWLive.getRoomHandler(live).setHistoryDocChangeInfo(DWLive.getHistoryDocData(live).toString());
            }
            // Clearing consumes the data, so the same history is applied once only.
            DWLive.setHistoryDocData(live,null);
        }
    }
}
