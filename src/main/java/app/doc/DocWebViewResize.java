/*
 * Runnable that runs the page's window.resize() script by loading a javascript: URL in the
 * DocWebView.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewResize implements Runnable {

    public final DocWebView webView;

    public DocWebViewResize(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        String url = "javascript:window.resize()";
        webView.loadUrl(url);
    }
}
