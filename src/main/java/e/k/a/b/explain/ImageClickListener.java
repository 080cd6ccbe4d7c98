/*
 * Opens the photo dialog for the bitmap captured when the image loaded, using the context of the
 * adapter that owns the target.
 */
package e.k.a.b.explain;

import android.graphics.Bitmap;
import android.view.View;

import app.util.PhotoDialogs;

public class ImageClickListener implements View.OnClickListener {

    public final ExplainImageTarget target;
    public final Bitmap bitmap;

    public ImageClickListener(ExplainImageTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        PhotoDialogs.showPhotoDialog(ExplainAdapter.getContext(target.adapter), bitmap);
    }
}
