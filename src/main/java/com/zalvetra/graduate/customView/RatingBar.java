/*
 * Shows a rating as a horizontal row of five ImageView stars drawn as coloured ovals, each 24 dp
 * square with 4 dp margins on both sides. setStar clamps the value, repaints every star as full,
 * half or empty, and reports the new value to the registered listener. Each star's click goes to a
 * StarClickListener that gets the bar and that star; the static accessors give it the rating, the
 * click flag and the half drawable.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.DensityUtil;
import app.widget.StarClickListener;

/**
 * A row of five stars; tapping a star sets the rating to it (StarClickListener). The stars are
 * plain round marks: grey empty, orange full.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public enum StarMode {
        Half, Full
    }

    public interface RatingChangeListener {
        void onRatingChanged(float rating);
    }

    private final Drawable starEmpty = star(Color.LTGRAY);
    private final Drawable starFill = star(0xFFFF9800);
    /**
     * A grey oval with an orange oval on top, clipped from the start edge; the clip level set in
     * the constructor decides how much orange shows.
     */
    private final Drawable starHalf = new LayerDrawable(new Drawable[]{star(Color.LTGRAY),
            new ClipDrawable(star(0xFFFF9800), Gravity.START, ClipDrawable.HORIZONTAL)});
    private float rating;
    private boolean clickEnabled = true;
    private RatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // ClipDrawable levels run from 0 to 10000, so 5000 shows the start half of the orange
        // oval.
        starHalf.setLevel(5000);
        int size = DensityUtil.dip2px(context, 24);
        int gap = DensityUtil.dip2px(context, 4);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(gap, 0, gap, 0);
            star.setLayoutParams(params);
            // All stars share the same three Drawable instances, so a change to one drawable's
            // state shows on every star that uses it.
            star.setImageDrawable(starEmpty);
            star.setOnClickListener(new StarClickListener(this, star));
            addView(star);
        }
    }

    private static Drawable star(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public void setOnRatingChangeListener(RatingChangeListener listener) {
        this.listener = listener;
    }

    public float getStar() {
        return rating;
    }

    public void setStar(float star) {
        // Clamped to 0..5: for example -1 becomes 0 and 7.5 becomes 5.
        rating = Math.max(0, Math.min(STAR_COUNT, star));
        int whole = (int) rating;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Stars below the whole part are full, and the star at that index is half only when a
            // fraction remains. Example: 2.3 gives whole 2, so stars 0 and 1 are full, star 2 is
            // half and stars 3 and 4 are empty; 3.0 gives three full and two empty. Any fraction,
            // however small or large, is drawn as exactly half.
            Drawable drawable = i < whole ? starFill : (i == whole && rating > whole ? starHalf : starEmpty);
            ((ImageView) getChildAt(i)).setImageDrawable(drawable);
        }
        // The listener is called on every setStar, even when the value is unchanged.
        if (listener != null) {
            listener.onRatingChanged(rating);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Kept in a field of its own so the star click handler can read it through isClickEnabled.
        clickEnabled = clickable;
    }

    public static float getStarCount(RatingBar bar) {
        return bar.rating;
    }

    public static boolean isClickEnabled(RatingBar bar) {
        return bar.clickEnabled;
    }

    public static StarMode getStarMode(RatingBar bar) {
        // Returns Full whatever the bar's state, even though setStar can draw half stars.
        return StarMode.Full;
    }

    public static Drawable getStarHalfDrawable(RatingBar bar) {
        return bar.starHalf;
    }
}
