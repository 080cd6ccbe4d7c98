/*
 * Starts the two SMS-login steps: requesting a code, then logging in with it. Each step shows a
 * message and routes its response to its own callback.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.AuthView;
import app.model.LoginApi;
import com.zalvetra.graduate.bean.request.SMSLoginRequest;

public class SmsLoginPresenter extends BasePresenter<AuthView> {
    public LoginApi model = new LoginApi();

    public void sendSms(String data) {
        view.showMessage("加载中...", false);
        // SendSmsCallback passes the raw result to the view to report whether the code was sent.
        addSubscription(model.requestLoginCode(data).subscribe(new CallbackObserver(new SendSmsCallback(this))));
    }

    public void smsLogin(SMSLoginRequest loginRequest) {
        view.showMessage("登录中...", false);
        // LoginCallback shows the login result only for code "001".
        addSubscription(model.smsLogin(loginRequest).subscribe(new CallbackObserver(new LoginCallback(this))));
    }
}
