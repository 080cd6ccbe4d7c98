package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.media.view.ZPlayer;

/**
 * Copies the player's sleep timer (seconds) into the activity's start time and sends a handler
 * message for every change.
 */
public class FreeClassProgressListener implements ZPlayer.PlayerEventListener {
    
    public final FreeClassDetailActivity activity;
    
    public FreeClassProgressListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTimerChanged(long progress) {
        // The start time is overwritten first, so the checks below and the handler countdown read
        // the new value.
        FreeClassDetailActivity.setStartTime(activity, progress);
        
        if (FreeClassDetailActivity.getStartTime(activity) == 1800) {
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(2);
        } else if (FreeClassDetailActivity.getStartTime(activity) == 3600) {
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(2);
        } else if (FreeClassDetailActivity.getStartTime(activity) == 0) {
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(3);
        } else {
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
