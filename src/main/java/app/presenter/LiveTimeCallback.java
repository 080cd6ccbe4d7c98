/*
 * Passes the live-time response to LiveTimeView and ignores failures.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.LiveTimeBean;

public class LiveTimeCallback extends ResultCallback<LiveTimeBean> {

    private final LiveTimePresenter presenter;

    public LiveTimeCallback(LiveTimePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * No loading is dismissed here, matching LiveTimePresenter, which shows no message.
     */
    @Override
    public void onSuccess2(LiveTimeBean result) {
        presenter.view.showLiveTime(result);
    }

    @Override
    public void onFailure(String msg) {

    }
}
