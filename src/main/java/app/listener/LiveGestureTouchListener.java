/*
 * Feeds touches to a gesture detector and resets the activity's gesture state when a finger lifts
 * without the detector consuming the event.
 */
package app.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveGestureTouchListener implements View.OnTouchListener {
    
    public final LiveActivity activity;
    public final GestureDetector gestureDetector;
    
    public LiveGestureTouchListener(LiveActivity activity, GestureDetector gestureDetector) {
        this.activity = activity;
        this.gestureDetector = gestureDetector;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A consumed event returns at once, so an ACTION_UP that the detector handles skips the
        // reset.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        
        // Masking drops the pointer index bits before the action is compared.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            LiveActivity.resetGestureStatic(activity);
        }
        
        // Returning false leaves unconsumed events to the view's own handling.
        return false;
    }
}
