// Stand-in for the CC live SDK (com.bokecc), plain: the cover drawn over the video.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

public class CoverView extends View {

    private Bitmap cover;
    private boolean blank;

    public CoverView(Context context) {
        super(context);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int a(CoverView view) {
        return view.getWidth();
    }

    public static int b(CoverView view) {
        return view.getHeight();
    }

    public static void a(CoverView view, Bitmap cover) {
        view.cover = cover;
    }

    public static void a(CoverView view, boolean blank) {
        view.blank = blank;
    }
}
