/*
 * Glide target for one explanation image. When the load finishes, it shows the bitmap and writes
 * it into the adapter's shared bitmaps list at this cell's position. Only then does it attach the
 * click listener, so the image viewer cannot be opened from a cell whose own slot is still empty.
 */
package app.exam.question;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

//图片加载完成后显示并缓存位图
public class BitmapTarget extends SimpleTarget<Drawable> {
    public final ExplainImageAdapter explainImageAdapter;
    public final ImageView imageView;
    public final int position;

    public BitmapTarget(ExplainImageAdapter explainImageAdapter, ImageView imageView, int position) {
        this.explainImageAdapter = explainImageAdapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
        // The cast expects Glide to deliver a BitmapDrawable; any other Drawable subclass would
        // throw ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) resource;
        Bitmap bitmap = drawable.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        imageView.setImageBitmap(bitmap);
        // set() replaces the slot at position, so the list must already hold at least position + 1
        // entries. ExplainAdapter makes sure of this by sizing it to the image count.
        explainImageAdapter.bitmaps.set(position, bitmap);
        imageView.setOnClickListener(new ImageClickListener(this));
    }
}
