/*
 * Runs the free class detail screen's countdown through messages. Message 2 is a tick: it lowers
 * the activity's start time through its static accessors and schedules the next tick one second
 * later, or finishes the activity once the time is no longer above zero. Messages 1 and 3 only
 * cancel queued work.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;

public class FreeClassDetailHandler extends Handler {
    
    public final FreeClassDetailActivity activity;
    
    public FreeClassDetailHandler(FreeClassDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                FreeClassDetailActivity.getHandler(activity).removeMessages(0);
                break;
            case 2:
                // A value of zero or below ends the countdown by closing the activity instead of
                // rescheduling.
                if (FreeClassDetailActivity.getStartTime(activity) > 0) {
                    // Dropping queued ticks first leaves a single pending tick, so a second
                    // trigger can't make the countdown run faster.
                    FreeClassDetailActivity.getHandler(activity).removeMessages(2);
                    FreeClassDetailActivity.decrementStartTime(activity);
                    FreeClassDetailActivity.getHandler(activity).sendEmptyMessageDelayed(2, 1000);
                } else {
                    activity.finish();
                }
                break;
            case 3:
                // Removing queued 2 messages as well stops the countdown wherever it stands.
                FreeClassDetailActivity.getHandler(activity).removeMessages(3);
                FreeClassDetailActivity.getHandler(activity).removeMessages(2);
                break;
            default:
                break;
        }
    }
}
