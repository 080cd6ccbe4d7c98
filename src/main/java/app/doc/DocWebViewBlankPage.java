/*
 * Runnable that navigates the DocWebView to about:blank, so the view shows an empty page.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewBlankPage implements Runnable {
    public final DocWebView webView;

    public DocWebViewBlankPage(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.loadUrl("about:blank");
    }
}
