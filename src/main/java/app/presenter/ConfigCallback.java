/*
 * A Subscriber for the config stream that passes each TgConfigBean to ConfigPresenter's view;
 * completion and errors leave the view unchanged and touch no loading state.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TgConfigBean;

import rx.Subscriber;

public class ConfigCallback extends Subscriber<TgConfigBean> {

    public final ConfigPresenter outer;

    public ConfigCallback(ConfigPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(TgConfigBean result) {
        outer.view.showConfig(result);
    }
}
