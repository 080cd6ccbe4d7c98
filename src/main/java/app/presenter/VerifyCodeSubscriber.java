/*
 * Handles the reply to VerifyPresenter.verifyCode.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TGSMSCode;

import app.api.ResultCallback;

public class VerifyCodeSubscriber extends ResultCallback<TGSMSCode> {
    private final VerifyPresenter presenter;

    public VerifyCodeSubscriber(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(TGSMSCode result) {
        presenter.view.dismissLoading();
        // Compares the result field with the string "true"; any other value sends the message to
        // showError rather than onError. Transport failures only dismiss loading.
        if (result.getResult().equals("true")) {
            presenter.view.showSmsCode(result);
        } else {
            presenter.view.showError(result.getMessage());
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
