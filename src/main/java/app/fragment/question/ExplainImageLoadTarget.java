/*
 * Glide target that receives the decoded drawable for one explanation image and shows it. It
 * stores the bitmap in the adapter's list at the image's position and attaches the listener that
 * opens the pager. Until this callback runs, the cell has no click listener and its list slot
 * stays null.
 */
package app.fragment.question;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ExplainImageLoadTarget extends SimpleTarget<Drawable> {
    public final ExplainImageAdapter adapter;
    public final ImageView view;
    public final int position;

    public ExplainImageLoadTarget(ExplainImageAdapter adapter, ImageView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Requires a BitmapDrawable; any other Drawable type makes this cast throw
        // ClassCastException.
        Bitmap bm = ((BitmapDrawable)resource).getBitmap();
        bm.getWidth();
        bm.getHeight();

        view.setImageBitmap(bm);
        adapter.bitmaps.set(position,bm);
        view.setOnClickListener(new CaseExplainImageClickListener(this));
    }
}
