package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;

public class FreeClassDetailCallback extends ResultCallback<FreeClassDetailBean> {

    private final FeedbackPresenter presenter;

    public FreeClassDetailCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success does not dismiss loading itself; onComplete is relied on to do it.
     */
    @Override
    public void onSuccess2(FreeClassDetailBean result) {
        presenter.view.showFreeClassDetail(result);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
        presenter.view.onError(msg);
    }

    /**
     * onComplete dismisses loading whatever the outcome, covering the success path that does not.
     */
    @Override
    public void onComplete() {
        presenter.view.dismissLoading();
    }
}
