/*
 * Receives the error-record list response for ErrorListPresenter. It hides the loading indicator
 * on either outcome and passes the list to the view only on success.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.ErrorListBean;

public class ErrorListCallback extends ResultCallback<ErrorListBean> {

    private final ErrorListPresenter presenter;

    public ErrorListCallback(ErrorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(ErrorListBean result) {
        presenter.view.dismissLoading();
        presenter.view.showErrorList(result);
    }

    @Override
    public void onFailure(String msg) {
        // A failure only hides loading, so the view gets no error message and keeps whatever list
        // it already shows.
        presenter.view.dismissLoading();
    }
}
