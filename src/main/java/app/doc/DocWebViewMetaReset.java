/*
 * Runnable that hands a meta instruction to the DocWebView. When jR is true and DocWebView.g
 * returns a non-empty value, it sends that value to the page's window.resetWithMeta, then passes
 * null to DocWebView.f.
 */
package app.doc;

import android.os.Build;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewMetaReset implements Runnable {

    public final DocWebView webView;
    public final String metaInstruct;

    public DocWebViewMetaReset(DocWebView webView, String metaInstruct) {
        this.webView = webView;
        this.metaInstruct = metaInstruct;
    }

    @Override
    public void run() {
        DocWebView.f(webView, this.metaInstruct);
        DocWebView.g(webView, DocWebView.g(webView));
        // When jR is false nothing is sent here; DocWebViewLoadSuccess later hands any non-null
        // value from DocWebView.g to setHistoryMeta.
        if (webView.jR && DocWebView.g(webView) != null
                && !DocWebView.g(webView).equals("")) {
            // The script argument is the string DocWebView.h builds, inserted unquoted between the
            // parentheses of resetWithMeta.
            String metaStr = DocWebView.h(webView, DocWebView.g(webView));
            // evaluateJavascript exists from KITKAT on; older releases load the same call as a
            // javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("window.resetWithMeta("
                        + metaStr +  ")", null);
            } else {
                webView.loadUrl("javascript:window.resetWithMeta("
                        + metaStr + ")");
            }
            // 清空重置的meta数据，重置结束
            DocWebView.f(webView, null);
        }

    }
}
