/*
 * Shows a loading message, then subscribes LiveClassCallback to the live class stream for the
 * given level and registers it through addSubscription.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.LiveClassView;
import app.model.LiveClassModel;

public class LiveClassPresenter extends BasePresenter<LiveClassView> {

    public LiveClassModel model = new LiveClassModel();

    public void getLiveClass(int levelId) {
        view.showMessage("加载中...", false);
        addSubscription(model.getLiveClass(levelId).subscribe(new LiveClassCallback(this)));
    }
}
