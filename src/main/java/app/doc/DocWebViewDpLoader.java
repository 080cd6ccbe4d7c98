/*
 * Runnable that starts loading a dp URL into a DocWebView, and skips the load when jR or jS is
 * already true.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewDpLoader implements Runnable {

    public final DocWebView webView;
    public final String dpUrl;

    public DocWebViewDpLoader(DocWebView webView, String dpUrl) {
        this.webView = webView;
        this.dpUrl = dpUrl;
    }

    @Override
    public void run() {
        if (webView.jR || webView.jS) {
            return;
        }
        // Setting jS before the load makes any later run of this task, or of DocWebViewDpRecover,
        // return early while jS stays true.
        webView.jS = true;
        DocWebView.b(webView, dpUrl);
        ELog.i("DocWebView", "webView start load dp...");
        // Loads the URL that DocWebView.d returns after dpUrl was handed to DocWebView.b, not
        // dpUrl itself.
        webView.loadUrl(DocWebView.d(webView));
    }

}
