/*
 * Runnable that applies a colour string to a DocWebView in two places. It sets the background of
 * the object from DocWebView.c when that object is present, and it sets page CSS through
 * window.setDocCss.
 */
package app.doc;

import android.graphics.Color;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewBackgroundColor implements Runnable {

    public final DocWebView webView;
    public final String color;

    public DocWebViewBackgroundColor(DocWebView webView, String color) {
        this.webView = webView;
        this.color = color;
    }

    @Override
    public void run() {
        if (DocWebView.c(webView) != null) {
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name. It
            // throws IllegalArgumentException otherwise, which ends the run before the colour is
            // handed on.
            int color1 = Color.parseColor(color);
            DocWebView.c(webView).setBackgroundColor(color1);
        }

        DocWebView.a(webView, color);
        ELog.i("DocWebView", "background-color:" + DocWebView.b(webView));
        // The script is built from the value DocWebView.b returns; DocWebChromeClient and
        // DocWebViewLoadSuccess send the same script text.
        webView.loadUrl("javascript:window.setDocCss(\"background-color:"
                + DocWebView.b(webView)
                + ";\\n\" +\n" + "\"display:inline-block;\")");
    }

}
