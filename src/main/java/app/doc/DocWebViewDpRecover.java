/*
 * Runnable that reloads the dp framework into a DocWebView from the URL DocWebView.d returns.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewDpRecover implements Runnable {

    public final DocWebView webView;

    public DocWebViewDpRecover(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        // Uses the same guard as DocWebViewDpLoader, so this task stays idle once that loader has
        // set jS, and also when no URL is present.
        if (webView.jR || webView.jS) {
            return;
        }
        if (DocWebView.d(webView) != null) {
            ELog.d("DocWebView", "start recover dp frame");
            webView.loadDpFramework(DocWebView.d(webView));
        }
    }

}
