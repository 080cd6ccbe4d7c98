// Stand-in for the CC live SDK (com.bokecc), plain: the document page as an image with drawn paths; draws nothing.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;

import org.json.JSONObject;

public class DocImageView extends ImageView {

    private Bitmap pageBitmap;
    private Bitmap backgroundBitmap;

    public DocImageView(Context context) {
        super(context);
    }

    public DocImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundBitmap(PageInfo pageInfo) {
    }

    public void setBackgroundBitmap(PageInfo pageInfo, boolean local, String path) {
    }

    public void drawPath(JSONObject path, boolean refresh) {
    }

    public void addDrawPath(JSONObject path) {
    }

    public void showDrawPath(boolean show) {
    }

    public void startDrawing() {
    }

    public static Bitmap a(DocImageView view) {
        return view.pageBitmap;
    }

    public static Bitmap b(DocImageView view) {
        return view.backgroundBitmap;
    }
}
