/*
 * Pager adapter for the picture-browsing dialog that dismisses the dialog it was given whenever a
 * photo on any page is tapped.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * 在图片浏览dialog中支持手势缩放的adapter
 */

public final class DialogPagerAdapter extends  PhotoDialogs.PhotoPagerAdapter{

    public final Dialog dialog;

    public DialogPagerAdapter(Context context, List<Bitmap> bitmaps, Dialog dialog) {
        super(context, bitmaps);
        this.dialog = dialog;
    }

    @Override
    public void onPhotoTapped() {
        dialog.dismiss();
    }
}
