/*
 * Glide target that shows a note image once it has loaded. It records the bitmap in the adapter's
 * shared list at the item's position, then makes the image open a swipeable large-image dialog.
 */
package app.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.util.PhotoDialogs;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoadTarget extends SimpleTarget<Drawable> {

  public final NoteImageAdapter adapter;
  public final ImageView view;
  public final int position;

  public ImageLoadTarget(NoteImageAdapter adapter, ImageView view, int position) {
    this.adapter = adapter;
    this.view = view;
    this.position = position;
  }

  @Override
  public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
    // Assumes Glide delivered a BitmapDrawable; any other Drawable type fails the cast.
    Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
    view.setImageBitmap(mBitmap);
    // List.set needs the bitmaps list to already be longer than position, otherwise it throws
    // IndexOutOfBoundsException.
    adapter.bitmaps.set(position, mBitmap); // 存入集合
    // The listener is attached only after a successful load, so a placeholder or error image does
    // not open the dialog.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 大图
        PhotoDialogs.showPagerDialog(NoteImageAdapter.getContext(adapter), adapter.bitmaps, position);
      }
    });
  }
}
