/*
 * Lets the user drag the touched view vertically to resize a scroll view in the indefinite-choice
 * fragment. On each move it shifts the view by the vertical distance since the previous event. It
 * then sets the scroll view's height to the view's new bottom, capped at three fifths of the
 * screen height. lastX and lastY carry the pointer position between events, so a move must follow
 * a down for the delta to make sense.
 */
package app.fragment.question;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zalvetra.graduate.fragment.questionFragments.IndefiniteFragment;

import app.util.DensityUtil;
import app.util.LogUtil;

public class ScrollViewTouchListener implements View.OnTouchListener {
    public final IndefiniteFragment fragment;
    public final ScrollView scrollView;
    public int lastX;
    public int lastY;

    public ScrollViewTouchListener(IndefiniteFragment fragment, ScrollView scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int action = event.getAction();

        // Up, cancel and any other action fall through without changes, though they are still
        // consumed by the true return.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                LogUtil.d("d" ,"按下");
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) event.getRawY() - lastY;
                LogUtil.d("d" ,"移动");

                int l = v.getLeft();
                int b = v.getBottom() + dy;
                int r = v.getRight();
                int t = v.getTop() + dy;
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();

                // the scroll view grows with the drag, capped at 3/5 of the screen height
                layoutParams.height = b;
                // On a 2000-pixel screen the cap is 2000 * 3 / 5 = 1200. A bottom of 1350
                // therefore sets the height to 1200, while the dragged view itself is still laid
                // out down to 1350.
                if (layoutParams.height >= DensityUtil.getScreenHeight(IndefiniteFragment.contextOf(fragment)) * 3 / 5) {
                    layoutParams.height = DensityUtil.getScreenHeight(IndefiniteFragment.activityContextOf(fragment)) * 3 / 5;
                }
                scrollView.setLayoutParams(layoutParams);
                v.layout(l, t, r, b);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                v.postInvalidate();
                break;
        }
        // Returning true consumes every event, so the view's own touch handling, such as clicks,
        // does not run.
        return true;
    }
}
