/*
 * Shows version info from MainPresenter.getVersion after dismissing the message that getVersion
 * set; a failure is only logged through LogUtil.e with the error text.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.VersionBeen;

import app.api.ResultCallback;
import app.util.LogUtil;

public class VersionSubscriber extends ResultCallback<VersionBeen> {
    private final MainPresenter presenter;

    public VersionSubscriber(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(VersionBeen versionBeen) {
        presenter.view.dismissLoading();
        presenter.view.showVersion(versionBeen);
    }

    @Override
    public void onFailure(String err) {
        LogUtil.e("网络错误", err);
    }
}
