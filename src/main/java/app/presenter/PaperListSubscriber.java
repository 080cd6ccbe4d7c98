/*
 * Shows a page of papers from loadPaperList, or on failure dismisses loading and forwards the
 * error text to onError, so the view is told of transport failures as well.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.PaperListBean;

import app.api.ResultCallback;

public class PaperListSubscriber extends ResultCallback<PaperListBean> {
    private final PaperListPresenter presenter;

    public PaperListSubscriber(PaperListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(PaperListBean result) {
        presenter.view.dismissLoading();
        presenter.view.showPaperList(result);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
        presenter.view.onError(err);
    }
}
