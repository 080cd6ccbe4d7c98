/*
 * Lets an AnimationDrawable's start be posted as a Runnable and run later on a view's queue.
 */
package app.widget;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
    public final AnimationDrawable drawable;
    public AnimationStarter(AnimationDrawable drawable) {
        this.drawable = drawable;
    }
    @Override public void run() {
        drawable.start();
    }
}
