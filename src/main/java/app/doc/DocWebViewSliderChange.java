/*
 * Runnable that passes a slider value to the DocWebView, then tries the value from DocWebView.f
 * again in the same way DocWebViewAnimationChange applies it.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewSliderChange implements Runnable{

    public final DocWebView webView;
    public final int sliderValue;

    public DocWebViewSliderChange(DocWebView webView, int sliderValue) {
        this.webView = webView;
        this.sliderValue = sliderValue;
    }

    @Override
    public void run() {
        ELog.i("DocWebView", "dp animationSliderChange:" + sliderValue);
        DocWebView.a(webView, sliderValue);
        // 播放进度的变更
        if (DocWebView.f(webView) != null) {
            boolean ret = DocWebView.e(webView, DocWebView.f(webView));
            if (ret) {
                DocWebView.d(webView, null);
            }
        }
    }
}
