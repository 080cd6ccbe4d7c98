// Stand-in for the CC live SDK (com.bokecc), plain: the document area holding a DocWebView.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DocView extends FrameLayout {

    public enum ScaleType {
        CENTER_INSIDE, FIT_XY, CROP_CENTER
    }

    private final DocWebView webView;
    private ScaleType scaleType = ScaleType.CENTER_INSIDE;

    public DocView(Context context) {
        this(context, null);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new DocWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public DocWebView getWebView() {
        return webView;
    }

    public void setDocLayoutParams(int width, int height, ScaleType scaleType, boolean fit) {
        this.scaleType = scaleType;
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.width = width;
        params.height = height;
        webView.setLayoutParams(params);
    }
}
