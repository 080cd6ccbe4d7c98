/*
 * Touch listener that lets the user move a FloatingPopup with one finger. It stores the last raw
 * screen position in the popup's lastX and lastY. On each move it repositions the popup window so
 * that its centre follows the finger. A second pointer sets the dragging flag, which here means
 * moves are ignored until the next single-pointer down clears it.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * 事件分发处理dragging和last参数
 */
public class FloatingDragListener implements View.OnTouchListener {
    private final FloatingPopup popup;
    public FloatingDragListener(FloatingPopup popup){
        this.popup=popup;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    FloatingPopup.setDragging(popup,false);
                }
                if (!FloatingPopup.isDragging(popup)) {
                    FloatingPopup.setLastX(popup,event.getRawX());
                    FloatingPopup.setLastY(popup,event.getRawY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    FloatingPopup.setDragging(popup,true);
                }
                if (!FloatingPopup.isDragging(popup)) {
                    int offsetX = (int) (event.getRawX() - FloatingPopup.getLastX(popup));
                    int offsetY = (int) (event.getRawY() - FloatingPopup.getLastY(popup));
                    // The new left edge is lastX + offsetX - width/2, which equals the current raw
                    // X minus half the width: a finger at x=500 with a width of 300 gives 350.
                    // Passing -1 keeps the current size.
                    FloatingPopup.getPopupWindow(popup).update((int) FloatingPopup.getLastX(popup) + offsetX - FloatingPopup.popupWidth / 2, (int) FloatingPopup.getLastY(popup) + offsetY - FloatingPopup.popupHeight / 2, -1, -1, true);
                    FloatingPopup.setLastX(popup,event.getRawX());
                    FloatingPopup.setLastY(popup,event.getRawY());
                }
                break;
        }
        // Always returns true, so this view consumes the whole gesture.
        return true;
    }

}
