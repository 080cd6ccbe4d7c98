/*
 * A Glide target that applies the drawable only while the fragment is still added; when the page
 * was removed before the image arrived, the result is dropped and the view keeps its earlier
 * visibility.
 */
package app.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a loaded question image, unless its question page (a BaseQuestionFragmnet) has meanwhile
 * left the screen.
 */
public class QuestionImageTarget extends SimpleTarget<Drawable> {
    /**
     * SimpleTarget's no-size constructor makes Glide load at original size.
     */
    public final Fragment fragment;
    public final ImageView imageView;

    public QuestionImageTarget(Fragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (fragment.isAdded()) {
            // Visibility is set only when a picture arrives, so an image view hidden in the layout
            // stays hidden for a failed or dropped load.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(resource);
        }
    }
}
