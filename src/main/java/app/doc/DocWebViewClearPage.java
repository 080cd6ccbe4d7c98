/*
 * Runnable that calls DocWebView.c with null. DocWebViewPageChange calls the same method with a
 * javascript:pageChange URL.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewClearPage implements Runnable {

    public final DocWebView webView;

    public DocWebViewClearPage(DocWebView webView) {
        this.webView = webView;
    }


    @Override
    public void run() {
        // 清空页面切换指令
        DocWebView.c(webView, null);
    }
}
