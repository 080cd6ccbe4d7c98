/*
 * Background step of a page change. It waits 1300 ms when the room's delay time is 0 and 3000 ms
 * otherwise. It then posts a PageChangeTask to the document view's UI thread and reports the page
 * to the live listener.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;

import org.json.JSONObject;

public class DelayedPageChange implements Runnable {
    public final PageChangeListener source;
    public final JSONObject pageJson;
    public final PageInfo pageInfo;
    /**
     * Page width and height as sent by the server, taken before any FIT_XY rewrite of the JSON.
     */
    public final int width;
    public final int height;

    public DelayedPageChange(PageChangeListener source, JSONObject pageJson, PageInfo pageInfo, int width, int height) {
        this.source = source;
        this.pageJson = pageJson;
        this.pageInfo = pageInfo;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        try {
            // wait longer when the room has a delay time set
            Thread.sleep(DWLive.getInstance().getRoomInfo().getDelayTime() == 0 ? 1300L : 3000L);
        } catch (InterruptedException e) {
            Log.e("SocketRoomHandler", e.getMessage());
        }
        // post only queues the task, so onPageChange below runs on this background thread and may
        // fire before the page is shown in the view.
        this.source.docView.post(new PageChangeTask(this));
        DWLiveListener listener = this.source.liveListener;
        // The listener may be null; then only the view is updated.
        if (listener != null) {
            listener.onPageChange(this.pageInfo.getDocId(), this.pageInfo.getFileName(), this.width, this.height, this.pageInfo.getPageIndex(), this.pageInfo.getTotalPage());
        }
    }
}
