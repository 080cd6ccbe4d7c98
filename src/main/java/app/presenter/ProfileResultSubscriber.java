/*
 * Passes each MultipleResult to showMultipleResult; completion and errors make no view call, so a
 * failed profile load leaves the view unchanged.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.MultipleResult;

import rx.Subscriber;

public class ProfileResultSubscriber extends Subscriber<MultipleResult> {
    private final ProfilePresenter presenter;

    public ProfileResultSubscriber(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onNext(MultipleResult multipleResult) {
        presenter.view.showMultipleResult(multipleResult);
    }
}
