/*
 * Runs registration and password change against AccountApi for an SmsView, each showing a message
 * before subscribing.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.SmsView;
import app.model.AccountApi;

public class RegisterPresenter extends BasePresenter<SmsView> {
    public AccountApi model = new AccountApi();


    /**
     * All four values go to the API unchanged; RegisterSubscriber decides from the response
     * message whether the view gets an error or the check result.
     */
    public void register(String verifyId, String mobile, String password, String verifyCode) {
        view.showMessage("注册中...", false);
            addSubscription(model.register(verifyId,mobile, password, verifyCode).subscribe(new CallbackObserver(new RegisterSubscriber(this))));

    }

    /**
     * The argument order differs from register: verifyId, verifyCode, then password.
     */
    public void modifyPassword(String verifyId, String verifyCode, String password) {
        view.showMessage("修改中...", false);
        addSubscription(model.updatePassword(verifyId, verifyCode, password).subscribe(new CallbackObserver(new ModifyPasswordSubscriber(this))));

    }
}
