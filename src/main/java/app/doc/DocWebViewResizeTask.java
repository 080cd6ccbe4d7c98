/*
 * Runnable that loads the same javascript:window.resize() URL as DocWebViewResize into the wrapped
 * DocWebView.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewResizeTask implements Runnable{

    public final DocWebView webView;

    public DocWebViewResizeTask(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        String url = "javascript:window.resize()";
        webView.loadUrl(url);
    }
}
