/*
 * Starts a login request: shows a message on the LoginView, then subscribes LoginSubscriber
 * wrapped in CallbackObserver, which dismisses that message and reports the outcome.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.LoginView;
import app.model.LoginModel;

public class LoginPresenter extends BasePresenter<LoginView>{
    public LoginModel model = new LoginModel();
    public void login(String mobile,String password){
        view.showMessage("登录中...",false);
        addSubscription(model.login(mobile,password).subscribe(new CallbackObserver(new LoginSubscriber(this))));
    }
}
