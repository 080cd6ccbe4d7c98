/*
 * Runnable that calls the page's window.clear() script, and does so only when the view's jR flag
 * is true.
 */
package app.doc;

import android.os.Build;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewClear implements Runnable {

    public final DocWebView webView;

    public DocWebViewClear(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        if (webView.jR) {
            // evaluateJavascript exists from KITKAT on; older releases fall back to loading a
            // javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("window.clear()", null);
            } else {
                webView.loadUrl("javascript:window.clear()");
            }
        }
    }
}
