/*
 * Handles the registration response for RegisterPresenter.
 */
package app.presenter;

import android.text.TextUtils;

import com.zalvetra.graduate.bean.result.TGSMSCode;

import app.api.ResultCallback;

public class RegisterSubscriber extends ResultCallback<TGSMSCode> {
    private final RegisterPresenter presenter;

    public RegisterSubscriber(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(TGSMSCode result) {
        presenter.view.dismissLoading();
        // A non-empty message is treated as an error and sent to onError; a null or empty message
        // leads to showCheckSmsResult. Transport failures only dismiss loading.
        if (result.getMessage() != null && !TextUtils.isEmpty(result.getMessage())) {
            presenter.view.onError(result.getMessage());
        } else {
            presenter.view.showCheckSmsResult(result);
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
