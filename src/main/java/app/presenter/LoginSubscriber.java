/*
 * Routes a login response to the LoginView by its message code after dismissing the loading state.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.LoginResult;

import app.api.ResultCallback;

public class LoginSubscriber extends ResultCallback<LoginResult> {
    private final LoginPresenter presenter;

    public LoginSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
        presenter.view.onError(err);
    }

    @Override
    public void onSuccess2(LoginResult result) {
        presenter.view.dismissLoading();
        // The constant comes first, so a null msgCode fails both checks safely: "001" goes to
        // showLoginResult, "103" to showError, and anything else, null included, sends errMsg to
        // onError.
        if ("001".equals(result.getMsgCode())) {
            presenter.view.showLoginResult(result);
        } else if ("103".equals(result.getMsgCode())) {
            presenter.view.showError(result.getErrMsg());
        } else {
            presenter.view.onError(result.getErrMsg());
        }
    }
}
