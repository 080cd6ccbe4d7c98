/*
 * Runnable that hands an animation instruction to the DocWebView, applies the value from
 * DocWebView.f, and passes null to DocWebView.d only when that attempt returns true.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewAnimationChange implements Runnable {

    public final DocWebView webView;
    public final String animationInstruct;

    public DocWebViewAnimationChange(DocWebView webView, String animationInstruct) {
        this.webView = webView;
        this.animationInstruct = animationInstruct;
    }

    @Override
    public void run() {
        DocWebView.d(webView, animationInstruct);
        // 动画效果的变更
        boolean ret = DocWebView.e(webView, DocWebView.f(webView));
        ELog.i("DocWebView", "doAnimationChange: ret:" + ret + "-->"
                + DocWebView.f(webView));
        // On a false result nothing is cleared, so DocWebViewSliderChange can retry the same value
        // later.
        if (ret) {
            DocWebView.d(webView, null);
        }
    }
}
