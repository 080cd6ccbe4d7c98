/*
 * Subscriber for VersionPresenter that shows its own loading message in onStart and hides it on
 * every later signal, passing the version result to the view.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.VersionBeen;

import rx.Subscriber;

public class VersionObserver extends Subscriber<VersionBeen> {

    private final VersionPresenter presenter;

    public VersionObserver(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onNext(VersionBeen result) {
        presenter.view.dismissLoading();
        // The result is shown without any code check.
        presenter.view.showVersion(result);
    }

    @Override
    public void onError(Throwable throwable) {
        // Failure only hides the message.
        presenter.view.dismissLoading();
    }

    @Override
    public void onStart() {
        presenter.view.showMessage("加载中...", false);
    }

}
