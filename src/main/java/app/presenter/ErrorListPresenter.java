/*
 * Starts two kinds of error-list requests, each after showing a loading message. Each response
 * goes through CallbackObserver to a callback that hides the message and fills ErrorListView.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.ErrorListView;
import app.model.ErrorListApi;

public class ErrorListPresenter extends BasePresenter<ErrorListView> {
    public ErrorListApi model = new ErrorListApi();

    public void loadErrorList(int cnt, int num, int id, int size) {
        view.showMessage("加载中...", false);
        // Results go to ErrorListLoadCallback; both callbacks end in the same view call,
        // showErrorList.
        addSubscription(model.getErrorList(cnt, num, id, size).subscribe(new CallbackObserver(new ErrorListLoadCallback(this))));
    }

    public void loadWrongRecords(int data, int id, int num, int limit) {
        view.showMessage("加载中...", false);
        // Records come from a different endpoint but are handled by ErrorListCallback.
        addSubscription(model.getErrorRecords(data, id, num, limit).subscribe(new CallbackObserver(new ErrorListCallback(this))));
    }
}
