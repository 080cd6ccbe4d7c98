/*
 * Handles page-change socket events. It saves the raw payload on the document view, builds a
 * PageInfo from its "value" and reads the server's page size. Under FIT_XY it rewrites that size
 * to the view's own size. It then starts a DelayedPageChange thread that later updates the view
 * and the live listener.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class PageChangeListener implements io.socket.emitter.Emitter.Listener {
    public final DocWebView docView;
    public final boolean isPdfPage;
    public final DWLiveListener liveListener;
    public final SocketRoomHandler roomHandler;

    public PageChangeListener(SocketRoomHandler roomHandler, DocWebView docView, boolean isPdfPage, DWLiveListener liveListener) {
        this.roomHandler = roomHandler;
        this.docView = docView;
        this.isPdfPage = isPdfPage;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            String response = args[0].toString();
            JSONObject responseJson = new JSONObject(response);
            ELog.e("SocketRoomHandler", "onPageChangeListener........:" + response);
            // Saved before the FIT_XY rewrite below, so the view keeps the server's original
            // sizes.
            this.docView.saveOriginalPagAction(responseJson.toString());
            PageInfo pageInfo = new PageInfo(responseJson.getJSONObject("value"), this.isPdfPage);

            // These stay 0 when the payload has no width or height, and that 0 is what
            // onPageChange later reports.
            int pWidth = 0, pHeight = 0;
            int width = docView.getWidth();
            int height = docView.getHeight();
            JSONObject value = responseJson.getJSONObject("value");
            if (value.has("width")) {
                pWidth = value.getInt("width");
            }
            if (value.has("height")) {
                pHeight = value.getInt("height");
            }
            // with FIT_XY the page takes the view's size
            if (SocketRoomHandler.getScaleType(this.roomHandler) == DocView.ScaleType.FIT_XY) {
                // Example: a view of 1080 by 608 with a server width of 1920 sends 1080 to the web
                // view, while onPageChange still gets 1920 through pWidth.
                value.put("width", width);
                value.put("height", height);
                responseJson.put("value", value);
            }
            new Thread(new DelayedPageChange(this, responseJson, pageInfo, pWidth, pHeight)).start();
        } catch (JSONException e) {
            // Malformed JSON or a missing "value" is logged, and nothing is scheduled.
            Log.e("SocketRoomHandler", e.getMessage());
        }
    }
}
