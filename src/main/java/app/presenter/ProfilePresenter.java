/*
 * Handles profile work for MultipleResultView through UserModel: loading the profile, sending a
 * mobile code and submitting feedback. The three calls subscribe differently: loadProfile uses
 * ProfileResultSubscriber directly, bindMobile uses two Action1 callbacks, and submitFeedback
 * wraps SimpleCallback in CallbackObserver.
 */
package app.presenter;

import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.bean.request.MobileRequest;

import app.api.CallbackObserver;
import rx.functions.Action1;
import app.base.BasePresenter;
import app.exam.view.MultipleResultView;
import app.model.UserModel;

public class ProfilePresenter extends BasePresenter<MultipleResultView> {
    public UserModel model = new UserModel();

    /**
     * No message is shown first, and ProfileResultSubscriber never calls dismissLoading.
     */
    public void loadProfile(String id){
         addSubscription(model.getMultipleResult(id).subscribe(new ProfileResultSubscriber(this)));
    }

    public void bindMobile(MobileRequest request) {
        // Subscribes with empty callbacks, so the result and any error never reach the view.
        addSubscription(model.sendMobileCode(request).subscribe(new Action1<Object>() {
            @Override
            public void call(Object result) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
            }
        }));
    }

    public void submitFeedback(FeedbackRequest request) {
        view.showMessage("上传中...",false);
        addSubscription(model.submitFeedback(request).subscribe(new CallbackObserver(new SimpleCallback(this))));
    }

}
