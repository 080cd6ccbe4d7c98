/*
 * Runnable whose only step calls DocWebView.h on the wrapped view, so that call can be posted to
 * the view's thread.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewFlush implements Runnable {
    public final DocWebView webView;

    public DocWebViewFlush(DocWebView webView) {
        this.webView = webView;
    }


    @Override
    public void run() {
        DocWebView.h(webView);
    }
}
