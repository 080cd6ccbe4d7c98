/*
 * Opens the feedback popup for the current live session and records that it was shown. The record
 * is kept both on the activity and in preferences keyed by the live id.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

import app.util.AppPrefs;

public class LiveFeedbackRunnable implements Runnable {
    
    public final LiveActivity activity;
    
    public LiveFeedbackRunnable(LiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        FeedBackPopupWindow feedBackPopupWindow = new FeedBackPopupWindow(activity.mContext, LiveActivity.getLiveName(activity));
        // Passing this runnable lets the callback reach the same activity for submit and close.
        feedBackPopupWindow.setCallback(new LiveFeedbackListener(this));
        feedBackPopupWindow.show();
        LiveActivity.setFeedbackShown(activity, true);
        AppPrefs.setFeedBack(LiveActivity.getLiveId(activity), true);
    }
}
