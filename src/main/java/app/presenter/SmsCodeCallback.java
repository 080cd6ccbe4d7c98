/*
 * Reads a TGSMSCode reply for FindPasswordPresenter and picks one of three view outcomes. Loading
 * is hidden first in every case.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.TGSMSCode;

public class SmsCodeCallback extends ResultCallback<TGSMSCode> {

    private final FindPasswordPresenter presenter;

    public SmsCodeCallback(FindPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(TGSMSCode result) {
        presenter.view.dismissLoading();
        // Both fields are compared as strings. Result "true" shows the recovery screen; otherwise
        // errCode "1" calls showUnregistered, and any other errCode, for example "2", shows
        // getMessage() through onError.
        if (result.getResult().equals("true")) {
            presenter.view.showFindPassword(result);
        } else {
            if (result.geterrCode().equals("1")) {
                presenter.view.showUnregistered();
            } else {
                presenter.view.onError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
    }
}
