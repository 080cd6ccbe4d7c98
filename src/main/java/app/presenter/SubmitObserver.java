/*
 * Subscriber for SubmitPresenter that hides loading on each signal and calls hideLoading2 only
 * when the save succeeds.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Subscriber;

public class SubmitObserver extends Subscriber<BaseResult> {

    private final SubmitPresenter presenter;

    public SubmitObserver(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onNext(BaseResult result) {
        presenter.view.dismissLoading();
        // Only code "001" reaches hideLoading2. Any other code, such as "100", ends silently with
        // just the loading hidden.
        if (result.getMsgCode().equals("001")) {
            presenter.view.hideLoading2();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are not reported to the view.
        presenter.view.dismissLoading();
    }
}
