/*
 * Receives a Glide-loaded explanation image and shows its bitmap. It resizes the ImageView to the
 * bitmap's width and height through PhotoDialogs.adjustImageViewSize, and makes a tap open that
 * bitmap in a photo dialog.
 */
package e.k.a.b.explain;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.PhotoDialogs;

public class ExplainImageTarget extends SimpleTarget<Drawable> {

    public final ExplainAdapter adapter;
    public final ImageView imageView;

    public ExplainImageTarget(ExplainAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable bitmap, @Nullable Transition<? super Drawable> transition) {
        // Requires a BitmapDrawable; any other Drawable subclass makes this cast throw
        // ClassCastException.
        Bitmap bitmap1 = ((BitmapDrawable) bitmap).getBitmap();
        double width = bitmap1.getWidth();
        double height = bitmap1.getHeight();
        imageView.setImageBitmap(bitmap1);
        PhotoDialogs.adjustImageViewSize(ExplainAdapter.getContext(adapter), width, height, imageView);
        // A new listener per load ties the click to this exact bitmap.
        imageView.setOnClickListener(new ImageClickListener(this, bitmap1));
    }
}
