/*
 * Loads notices and version info from AppInfoModel, each through its own subscriber wrapped in
 * CallbackObserver.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.NoticeView;
import app.model.AppInfoModel;

public class MainPresenter extends BasePresenter<NoticeView> {
    public AppInfoModel model = new AppInfoModel();
    public static final String TAG = "MainPresenter";

    /**
     * No message is shown first, yet NoticeSubscriber still calls dismissLoading when its stream
     * completes.
     */
    public void loadNotices() {
        addSubscription(model.getNotice().subscribe(new CallbackObserver(new NoticeSubscriber(this))));
    }

    public void getVersion() {
        view.showMessage("加载中...", false);
        addSubscription(model.getVersion().subscribe(new CallbackObserver(new VersionSubscriber(this))));
    }
}
