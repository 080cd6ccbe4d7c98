/*
 * Pushes each animation frame's float value into the given CirclePercentView and requests a
 * redraw, so the percent ring follows the animator.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.zalvetra.graduate.customView.CirclePercentView;

public class CircleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CirclePercentView percentView;

    public CircleAnimatorListener(CirclePercentView percentView) {
        this.percentView = percentView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, as from ValueAnimator.ofFloat, or this cast
        // fails.
        Float value = (float) animation.getAnimatedValue();
        CirclePercentView.updatePercentage(percentView, value);
        // Without invalidate the stored percentage changes but the view keeps drawing the previous
        // frame.
        percentView.invalidate();
    }

}
