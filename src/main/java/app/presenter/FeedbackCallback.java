package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.BaseResult;

public class FeedbackCallback extends ResultCallback<BaseResult> {

    private final FeedbackPresenter presenter;

    public FeedbackCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success does nothing here; loading is dismissed by onComplete.
     */
    @Override
    public void onSuccess2(BaseResult result) {

    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
        presenter.view.onError(msg);
    }

    /**
     * onComplete is the only place that dismisses loading after a successful submit.
     */
    @Override
    public void onComplete() {
        presenter.view.dismissLoading();
    }
}
