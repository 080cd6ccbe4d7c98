/*
 * Runs on the UI thread after the delay. In normal doc mode it changes the page in the document
 * view. In every mode it stores the pageChange script as the last doc action and clears the
 * pending action.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class PageChangeTask implements Runnable {
    public final DelayedPageChange pageChange;

    public PageChangeTask(DelayedPageChange pageChange) {
        this.pageChange = pageChange;
    }

    @Override
    public void run() {
        if (SocketRoomHandler.getDocModeType(this.pageChange.source.roomHandler) == DWLive.DocModeType.NORMAL_MODE) {
            ELog.e("SocketRoomHandler", "receive change page action：" + this.pageChange.pageJson.toString());
            this.pageChange.source.docView.changePage(this.pageChange.pageJson.toString());
        }
        // Recorded even when the page was not shown, so the latest page stays known.
        SocketRoomHandler.setLastDocAction(this.pageChange.source.roomHandler, "javascript:pageChange(" + this.pageChange.pageJson.toString() + ")");
        SocketRoomHandler.setPendingDocAction(this.pageChange.source.roomHandler, null);
    }
}
