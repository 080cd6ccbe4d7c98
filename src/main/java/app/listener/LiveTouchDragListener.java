/*
 * Drags the live activity's layoutMin view with the finger. On DOWN or MOVE it takes the finger's
 * movement since the last event, shifts all four edges, clamps them to the visible window below
 * layoutMax, lays the view out at once and saves the finger position.
 */
package app.listener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.util.LogUtil;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveTouchDragListener implements View.OnTouchListener {
    /**
     * Raw screen position of the last handled event; each delta is measured from it, so it is
     * updated after every move.
     */
    public int lastRawX, lastRawY;
    public final LiveActivity activity;

    public LiveTouchDragListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        Rect outRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // The visible display frame gives the right and bottom limits, and layoutMax's height is
        // the lowest value the view's top may take.
        int maxWidth = outRect.width(), maxHeight = outRect.height(), minHeight = activity.layoutMax.getHeight();
        // Any other action, such as UP, is consumed without moving the view.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // On DOWN the saved point becomes the touch point, so the delta is zero and the view only
        // moves if it was out of bounds.
        if (action == MotionEvent.ACTION_DOWN) {
            // 记录触摸点坐标
            lastRawX = (int) event.getRawX();
            lastRawY = (int) event.getRawY();
        }
        // 计算偏移量
        int offsetX = (int) event.getRawX() - lastRawX;
        int offsetY = (int) event.getRawY() - lastRawY;
        // r holds the new left edge, l the top, la the right and b the bottom, in the order
        // layout() takes them.
        int r = activity.layoutMin.getLeft() + offsetX;
        int b = activity.layoutMin.getBottom() + offsetY;
        int l = activity.layoutMin.getTop() + offsetY;
        int la = activity.layoutMin.getRight() + offsetX;
        // 左边越界时贴左
        if (r < 0) {
            r = 0;
            la = activity.layoutMin.getWidth();
        }
        if (l < minHeight) {
            l = minHeight;
            b = activity.layoutMin.getHeight() + minHeight;
        }
        if (la > maxWidth) {
            la = maxWidth;
            r = maxWidth - activity.layoutMin.getWidth();
        }
        // The bottom clamp runs last and wins. Example: maxHeight 1000, height 200, bottom 1100
        // give bottom 1000, top 800.
        if (b > maxHeight) {
            b = maxHeight;
            l = maxHeight - activity.layoutMin.getHeight();
        }
        activity.layoutMin.layout(r, l, la, b);
        LogUtil.e("LiveActivity", "onTouch: " + r + "==" + l + "==" + la + "==" + b);
        // Saving the current point makes the next MOVE delta count only the movement since this
        // event.
        lastRawX = (int) event.getRawX();
        lastRawY = (int) event.getRawY();
        activity.layoutMin.postInvalidate();
        return true;
    }
}
