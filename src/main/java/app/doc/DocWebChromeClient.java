/*
 * Chrome client for a DocWebView that logs page console output. Once a page reports full progress,
 * it passes the page URL on and pushes a background colour into the page through window.setDocCss.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class DocWebChromeClient extends WebChromeClient {

    public final DocWebView webView;

    public DocWebChromeClient(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Forwards console text from page scripts to the debug log under the DocWebView tag, then
        // keeps the default handling.
        ELog.d("DocWebView", "onConsoleMessage:" + consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ELog.d("DocWebView", "Chrome Client  load callback progress=" + newProgress);
        // The null check guards both calls on the value from DocWebView.a; when that value is
        // null, the CSS script is not sent either.
        if (newProgress == 100 && DocWebView.a(webView) != null) {
            DocWebView.a(webView).u(view.getUrl());
            // 设置webView的背景色
            webView.loadUrl("javascript:window.setDocCss(\"background-color:"
                    + DocWebView.b(webView)
                    + ";\\n\" +\n" + "\"display:inline-block;\")");
        }
    }

}
