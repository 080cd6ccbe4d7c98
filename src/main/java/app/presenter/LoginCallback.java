/*
 * Handles the SMS-login response. It hides loading, then shows the login result on success or the
 * server error text otherwise.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.LoginResult;

public class LoginCallback extends ResultCallback<LoginResult> {

    private final SmsLoginPresenter presenter;

    public LoginCallback(SmsLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(LoginResult result) {
        presenter.view.dismissLoading();
        // Because the constant comes first in the comparison, a null message code takes the error
        // branch instead of throwing. For example, code "002" ends in onError with getErrMsg().
        if ("001".equals(result.getMsgCode())) {
            presenter.view.showLoginResult(result);
        } else {
            presenter.view.onError(result.getErrMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        // A transport failure only hides loading.
        presenter.view.dismissLoading();
    }
}
