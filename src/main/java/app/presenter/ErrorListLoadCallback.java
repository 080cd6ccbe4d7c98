/*
 * Handles the response to ErrorListPresenter.loadErrorList. On success it hides loading and shows
 * the list; on failure it only hides loading.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.ErrorListBean;

public class ErrorListLoadCallback extends ResultCallback<ErrorListBean> {

    private final ErrorListPresenter presenter;

    public ErrorListLoadCallback(ErrorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(ErrorListBean result) {
        presenter.view.dismissLoading();
        presenter.view.showErrorList(result);
    }

    @Override
    public void onFailure(String msg) {
        // No error is passed to the view here, so a failed load looks the same to the user as an
        // empty result.
        presenter.view.dismissLoading();

    }
}
