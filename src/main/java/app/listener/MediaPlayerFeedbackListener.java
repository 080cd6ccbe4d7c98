/*
 * Submits media player feedback as a FeedbackRequest carrying type 6, the lesson id and name, the
 * chosen feedback type and the text. The request goes through the activity's presenter, cast to
 * FeedbackPresenter.
 */
package app.listener;

import com.zalvetra.graduate.activity.MediaPlayerActivity;
import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

import app.presenter.FeedbackPresenter;

public class MediaPlayerFeedbackListener implements FeedBackPopupWindow.FeedBackCallback {
    
    public final MediaPlayerActivity activity;
    
    public MediaPlayerFeedbackListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCommit(int feedBackType, String content) {
        FeedbackRequest feedbackRequest = new FeedbackRequest(6,
                MediaPlayerActivity.getLessonId(activity),
                MediaPlayerActivity.getLessonName(activity), feedBackType, content);
        ((FeedbackPresenter) MediaPlayerActivity.getPresenter(activity)).submitFeedback(feedbackRequest);
    }
    
    /**
     * Closing the popup does nothing here, whereas the live screen's feedback listener finishes
     * its activity.
     */
    @Override
    public void onClose() {
    }
}
