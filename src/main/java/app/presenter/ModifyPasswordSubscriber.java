/*
 * Handles the password update response for RegisterPresenter.modifyPassword.
 */
package app.presenter;

import android.text.TextUtils;

import com.zalvetra.graduate.bean.result.TGSMSCode;

import app.api.ResultCallback;

public class ModifyPasswordSubscriber extends ResultCallback<TGSMSCode> {
    private final RegisterPresenter presenter;

    public ModifyPasswordSubscriber(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(TGSMSCode result) {
        presenter.view.dismissLoading();
        // Only errCode "0" calls showSmsCode; a null errCode or any other value, for example "1",
        // sends getMessage() to onError. Transport failures only dismiss loading.
        if (result.geterrCode() != null && TextUtils.equals("0", result.geterrCode())) {
            presenter.view.showSmsCode(result);
        } else {

            presenter.view.onError(result.getMessage());
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
