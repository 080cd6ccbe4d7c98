/*
 * An ImageView that owns a PhotoViewAttacher and forwards its zoom and tap calls to it.
 */
package app.widget.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An ImageView the user can pinch, drag and tap (see PhotoViewAttacher).
 */
public class ZoomImageView extends ImageView {
    private final PhotoViewAttacher attacher;

    public ZoomImageView(Context context) {
        super(context);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Refits after the new bitmap is set, because the fit depends on the drawable's intrinsic
        // size.
        attacher.update();
    }

    public void zoomTo(float scale, float focalX, float focalY) {
        attacher.zoomTo(scale, focalX, focalY);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.PhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }
}
