/*
 * Ends the password-recovery SMS request. It hides loading and then either passes the whole result
 * to the view or reports the failure message.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.BaseResult;

public class FindPasswordResultCallback extends ResultCallback<BaseResult> {

    private final FindPasswordPresenter presenter;

    public FindPasswordResultCallback(FindPasswordPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess2(BaseResult result) {
        presenter.view.dismissLoading();
        // The result is passed on without checking its message code; the view decides what a
        // non-success code means.
        presenter.view.showActionResult(result);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
        presenter.view.onError(msg);
    }
}
