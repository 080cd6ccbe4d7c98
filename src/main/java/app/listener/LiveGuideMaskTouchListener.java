/*
 * Hides the guide mask on the first touch of any kind. It returns true, consuming the event so it
 * is not passed on.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveGuideMaskTouchListener implements View.OnTouchListener {
    
    public final LiveActivity activity;
    
    public LiveGuideMaskTouchListener(LiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.iv_guide_mask.setVisibility(View.GONE);
        return true;
    }
}
