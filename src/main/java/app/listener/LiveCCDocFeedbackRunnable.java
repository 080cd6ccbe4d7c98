/*
 * Runnable that opens the feedback popup for the current live session and records that feedback
 * was offered. It marks the activity as finished and saves a flag in preferences keyed by the live
 * id.
 */
package app.listener;

import app.base.BaseActivity;
import app.util.AppPrefs;

import com.zalvetra.graduate.activity.LiveCCDocActivity;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

public class LiveCCDocFeedbackRunnable implements Runnable {
    public final LiveCCDocActivity activity;

    public LiveCCDocFeedbackRunnable(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedBackPopupWindow feedBackPopupWindow = new FeedBackPopupWindow(((BaseActivity) activity).mContext, LiveCCDocActivity.getLiveNameOf(activity));
        // The callback receives this runnable, which gives it a way back to the activity field.
        feedBackPopupWindow.setCallback(new LiveFeedbackCallback(this));
        feedBackPopupWindow.show();
        LiveCCDocActivity.setFinishedFor(activity, true);
        AppPrefs.setFeedBack(LiveCCDocActivity.getLiveIdOf(activity), true);
    }
}
