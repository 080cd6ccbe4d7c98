package app.presenter;

import com.zalvetra.graduate.bean.result.MultipleResult;

import m.Ta;

/**
 * Delivers a loaded profile to the presenter's view; completion and error callbacks do nothing, so
 * no loading state is cleared here.
 */
public class ProfileResultSubscriber extends Ta<MultipleResult> {
    private final ProfilePresenter presenter;

    public ProfileResultSubscriber(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void je() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void E(MultipleResult multipleResult) {
        // Shown for any result, with no message-code check.
        presenter.view.showMultipleResult(multipleResult);
    }
}
