/*
 * Reports a submission result to CancelPresenter's view, sending both server-side and transport
 * errors to onError.
 */
package app.presenter;

import android.text.TextUtils;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ResultCallback;

public class SubmitResultSubscriber extends ResultCallback<BaseResult> {
    private final CancelPresenter presenter;

    public SubmitResultSubscriber(CancelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(BaseResult result) {
        presenter.view.dismissLoading();
        // TextUtils.equals is null-safe, so a missing msgCode goes to onError with errMsg; only
        // "001" reaches showSubmitResult.
        if (TextUtils.equals(result.getMsgCode(), "001")) {
            presenter.view.showSubmitResult(result);
        } else {
            presenter.view.onError(result.getErrMsg());
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
        presenter.view.onError(err);
    }
}
