/*
 * Runnable that sets the view's jR flag and then replays state held on the DocWebView. It applies
 * any pending history meta, the pending page URL and an animation instruction, then the background
 * colour on both the object from DocWebView.c and the page CSS.
 */
package app.doc;

import android.graphics.Color;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewLoadSuccess implements Runnable {

    public final DocWebView webView;

    public DocWebViewLoadSuccess(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        // jR is set first, so DocWebViewPageChange and DocWebViewMetaReset, which check it, send
        // their scripts directly from then on.
        webView.jR = true;
        ELog.i("DocWebView", "dp Load success." +
                " currentPageJsInstruct = null ?" + (DocWebView.e(webView) == null));
        // 如果在加载dp页面前预先reset了文档meta，则需在dp加载成功后重置
        if (DocWebView.g(webView) != null) {
            webView.setHistoryMeta(DocWebView.g(webView));
            DocWebView.f(webView, null);
        }
        // Loads the URL from DocWebView.e, which DocWebViewPageChange fills with a
        // javascript:pageChange call, so a page change made before this point still takes effect.
        if (DocWebView.e(webView) != null) {
            webView.loadUrl(DocWebView.e(webView));
        }

        if (DocWebView.f(webView) != null) {
            webView.animationChange(DocWebView.f(webView));
        }
        if (DocWebView.c(webView) != null) {
            // Color.parseColor throws on a string it cannot parse, which would also skip the CSS
            // script below.
            int color1 = Color.parseColor(DocWebView.b(webView));
            DocWebView.c(webView).setBackgroundColor(color1);
        }
        webView.loadUrl("javascript:window.setDocCss(\"background-color:"
                + DocWebView.b(webView)
                + ";\\n\" +\n" + "\"display:inline-block;\")");

    }
}
