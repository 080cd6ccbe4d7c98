/*
 * Runnable that loads the room handler's document URL into the document view's WebView; Android
 * requires WebView calls on the UI thread, so this must run there.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import com.bokecc.sdk.mobile.live.widget.DocView;

public class DocViewLoadTask implements Runnable {

    public final SocketRoomHandler roomHandler;
    public final DocView view;

    public DocViewLoadTask(SocketRoomHandler roomHandler, DocView view) {
        this.roomHandler = roomHandler;
        this.view = view;
    }

    @Override
    public void run() {
        view.getWebView().loadUrl(SocketRoomHandler.getDocUrl(roomHandler));
    }
}
