// Stand-in for the CC live SDK (com.bokecc), plain: a texture view for remote video; it renders nothing.
package com.bokecc.sdk.mobile.live.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureViewRenderer extends TextureView {

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void updateLayout(TextureViewRenderer renderer) {
    }
}
