/*
 * Reaches the live room through a LiveCCDocFeedbackRunnable. A commit builds a FeedbackRequest
 * from the room's live id, name, rating and text, and hands it to the room's presenter. A close
 * finishes the room.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveCCDocActivity;
import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

import app.presenter.ProfilePresenter;

/**
 * Feedback popup callback for the CC live room: a commit sends the rating as live-class feedback
 * (class type 5); closing leaves the room.
 */
public class LiveFeedbackCallback implements FeedBackPopupWindow.FeedBackCallback {

    public final LiveCCDocFeedbackRunnable runnable;

    public LiveFeedbackCallback(LiveCCDocFeedbackRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCommit(int star, String content) {
        LiveCCDocActivity activity = runnable.activity;
        // The live id is parsed from text, so a non-numeric id makes parseInt throw
        // NumberFormatException. The cast below throws ClassCastException for a presenter of
        // another type.
        FeedbackRequest feedbackRequest = new FeedbackRequest(5,
                Integer.parseInt(LiveCCDocActivity.getLiveIdOf(activity)),
                LiveCCDocActivity.getLiveNameOf(activity), star, content);
        ((ProfilePresenter) LiveCCDocActivity.getPresenterOf(activity)).submitFeedback(feedbackRequest);
    }

    @Override
    public void onClose() {
        // Closing finishes the room without sending any feedback.
        runnable.activity.finish();
    }
}
