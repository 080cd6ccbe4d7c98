/*
 * A plain Rx Subscriber for LiveClassPresenter's request: every callback closes the loading
 * message, onNext then shows the result, and errors reach the view only as the closed message.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.LiveClassResult;

import rx.Subscriber;

public class LiveClassCallback extends Subscriber<LiveClassResult> {

    public final LiveClassPresenter outer;

    public LiveClassCallback(LiveClassPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
        outer.view.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        outer.view.dismissLoading();
    }

    @Override
    public void onNext(LiveClassResult result) {
        outer.view.dismissLoading();
        outer.view.showLiveClasses(result);
    }
}
