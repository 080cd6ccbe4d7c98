/*
 * Fade factory in which each call returns a new AlphaAnimation, so one popup's animation state is
 * never shared with another.
 */
package app.live.core.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Show and dismiss animations of the live-room popups.
 */
public class AnimUtils {

    /**
     * The one duration for both directions; changing it changes show and dismiss together.
     */
    private static final long DURATION = 300;

    public static Animation showAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation dismissAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
