/*
 * Shows a progress message, then sends a delete request for the given id and hands the response to
 * SubmitResultSubscriber through CallbackObserver.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.ResultSubmitView;
import app.model.DeleteApi;

public class CancelPresenter extends BasePresenter<ResultSubmitView> {
    public DeleteApi model = new DeleteApi();

    public void cancel(int count) {
        view.showMessage("注销中...", false);
        // The subscription is registered with the base presenter, not held in a local variable.
        addSubscription(model.deleteById(count).subscribe(new CallbackObserver(new SubmitResultSubscriber(this))));
    }
}
