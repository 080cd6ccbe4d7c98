/*
 * Runnable that asks the view held by a DocWebViewClient to recover, and logs the count from
 * DocWebViewClient.b first.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebViewClient;

public class DocWebViewClientRecover implements Runnable {

    public final DocWebViewClient clientHolder;

    public DocWebViewClientRecover(DocWebViewClient clientHolder) {
        this.clientHolder = clientHolder;
    }


    @Override
    public void run() {
        // Returns without action when no view is available or when its jR flag is already true, so
        // recover runs only while that flag is false.
        if (DocWebViewClient.a(clientHolder) == null) {
            return;
        }
        if (DocWebViewClient.a(clientHolder).jR) {
            return;
        }
        ELog.i("DocWebViewClient", "try to recover dp. times:" + DocWebViewClient.b(clientHolder));
        DocWebViewClient.a(clientHolder).recover();
    }
}
