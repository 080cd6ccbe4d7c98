/*
 * Tap listener for a single zoomable picture that dismisses its dialog on any tap, whatever the
 * tap position.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import app.widget.zoom.PhotoViewAttacher;

/**
 * 点击退出全屏Dialog的图片点击事件
 */

public final class DismissTapListener implements PhotoViewAttacher.PhotoTapListener {

    public final Dialog dialog;

    public DismissTapListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        dialog.dismiss();
    }
}
