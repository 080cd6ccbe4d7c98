/*
 * Turns a submitted feedback form on the live screen into a FeedbackRequest sent through the
 * activity's presenter. It reaches the activity through the runnable that opened the popup, and
 * closing the popup finishes the activity.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

import app.presenter.ProfilePresenter;

public class LiveFeedbackListener implements FeedBackPopupWindow.FeedBackCallback {
    
    public final LiveFeedbackRunnable runnable;
    
    public LiveFeedbackListener(LiveFeedbackRunnable runnable) {
        this.runnable = runnable;
    }
    
    @Override
    public void onCommit(int feedBackType, String content) {
        LiveActivity activity = runnable.activity;
        // The live id must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException and nothing is submitted.
        FeedbackRequest feedbackRequest = new FeedbackRequest(5,
                Integer.parseInt(LiveActivity.getLiveId(activity)),
                LiveActivity.getLiveName(activity), feedBackType, content);
        ((ProfilePresenter) LiveActivity.getPresenter(activity)).submitFeedback(feedbackRequest);
    }
    
    @Override
    public void onClose() {
        runnable.activity.finish();
    }
}
