/*
 * A FrameLayout with a stopped flag. stop only sets the flag, while destroy also removes every
 * child view.
 */
package livecore.video;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The live video view, shown in the floating popup or the video container.
 */
public class HomeView extends FrameLayout {

    private boolean stopped;

    public HomeView(Context context) {
        super(context);
    }

    public void stop() {
        stopped = true;
    }

    public void destroy() {
        stopped = true;
        removeAllViews();
    }
}
