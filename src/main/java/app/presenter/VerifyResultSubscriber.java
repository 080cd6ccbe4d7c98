/*
 * Handles the reply to VerifyPresenter.fetchSmsCode.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ResultCallback;

public class VerifyResultSubscriber extends ResultCallback<BaseResult> {
    private final VerifyPresenter presenter;

    public VerifyResultSubscriber(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(BaseResult result) {
        presenter.view.dismissLoading();
        // Only "001" calls showResult; any other code sends errMsg to onError, the same view
        // method used for transport failures below.
        if (result.getMsgCode().equals("001")) {
            presenter.view.showResult(result);
        } else{
            presenter.view.onError(result.getErrMsg());
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
        presenter.view.onError(err);
    }
}
