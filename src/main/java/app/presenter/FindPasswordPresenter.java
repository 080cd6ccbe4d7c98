/*
 * Requests an SMS code for password recovery after showing a loading message, and routes the reply
 * to FindPasswordResultCallback.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.ActionView;
import app.model.SmsCodeApi;

public class FindPasswordPresenter extends BasePresenter<ActionView> {
    public SmsCodeApi model = new SmsCodeApi();

    public void findPassword(String data, int id) {
        view.showMessage("加载中...", false);
        // The reply is read as a plain BaseResult, not the TGSMSCode type that SmsCodeCallback
        // handles.
        addSubscription(model.requestSmsCode(data, id).subscribe(new CallbackObserver(new FindPasswordResultCallback(this))));
    }
}
