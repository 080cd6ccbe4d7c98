/*
 * Delivers the feedback list to FeedbackView together with a flag fixed at construction, and
 * reports failures through onError.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.FeedbackResult;

public class FeedbackListCallback extends ResultCallback<FeedbackResult> {

    private final FeedbackPresenter presenter;
    /**
     * Copied from the boolean given to FeedbackPresenter.loadFeedbackList and passed back to the
     * view unchanged.
     */
    private final boolean checked;

    public FeedbackListCallback(FeedbackPresenter presenter, boolean checked) {
        this.presenter = presenter;
        this.checked = checked;
    }

    @Override
    public void onSuccess2(FeedbackResult result) {
        // Loading stays visible after this call until onComplete runs.
        presenter.view.showFeedbackResult(result,checked);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
        // Unlike most callbacks in this package, failure here also passes the message text to the
        // view.
        presenter.view.onError(msg);
    }

    /**
     * onComplete dismisses loading, since onSuccess2 does not.
     */
    @Override
    public void onComplete() {
        presenter.view.dismissLoading();
    }
}
