/*
 * Runnable that wraps a page instruction as a javascript:pageChange(...) URL and hands it to
 * DocWebView.c. It loads the URL at once only when jR is true.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewPageChange implements Runnable {

    public final DocWebView webView;
    public final String pageInstruct;

    public DocWebViewPageChange(DocWebView webView, String pageInstruct) {
        this.webView = webView;
        this.pageInstruct = pageInstruct;
    }

    @Override
    public void run() {
        // pageInstruct is inserted unquoted, so it must already be valid script text; for example,
        // "3" gives javascript:pageChange(3).
        DocWebView.c(webView, "javascript:pageChange("
                +pageInstruct
                +")");

        ELog.i("DocWebView", " dp hasLoad ? " + webView.jR);
        // When jR is false the URL is only kept here, and DocWebViewLoadSuccess loads it later.
        if (webView.jR) {
            ELog.i("DocWebView", "do change page--:" + DocWebView.e(webView));
            webView.loadUrl(DocWebView.e(webView));
        }
    }
}
