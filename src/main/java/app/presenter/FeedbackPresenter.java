/*
 * Drives FeedbackView for four requests on FreeClassApi: class detail, learning record, feedback
 * submission and feedback list. Each request except submitLearn shows a message, registers its
 * subscription, and routes results through CallbackObserver to a callback that clears the message.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.FeedbackView;
import app.model.FreeClassApi;
import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.bean.request.LearnRequest;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FreeClassApi model = new FreeClassApi();

    public void loadFreeClassDetail(int count,int data, int num) {
        view.showMessage("加载中...", false);
        // FreeClassDetailCallback shows the detail and relies on onComplete to hide the message.
        addSubscription(model.getFreeClassDetail(count,data, num).subscribe(new CallbackObserver(new FreeClassDetailCallback(this))));
    }

    public void submitLearn(LearnRequest learnRequest) {
        // No message is shown and the subscription is not registered. UpdateDataObserver only logs
        // the result, so the view is never told the outcome.
        model.submitLearn(learnRequest).subscribe(new UpdateDataObserver(this));
    }

    public void submitFeedback(FeedbackRequest feedbackRequest) {
        view.showMessage("上传中...", false);
        // FeedbackCallback hides the message on completion and shows the error text on failure.
        addSubscription(model.submitFeedback(feedbackRequest).subscribe(new CallbackObserver(new FeedbackCallback(this))));
    }

    public void loadFeedbackList(String data, int id, int num,boolean b) {
        view.showMessage("加载中...", false);
        // The flag b is passed unchanged to FeedbackListCallback, which returns it to the view
        // with the list.
        addSubscription(model.getFeedbacks(data, id, num).subscribe(new CallbackObserver(new FeedbackListCallback(this,b))));
    }
}
