/*
 * Requests the remote config and registers the subscription through BasePresenter.addSubscription,
 * without showing a loading message first.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.ConfigView;
import app.model.ConfigModel;

public class ConfigPresenter extends BasePresenter<ConfigView> {

    public ConfigModel model = new ConfigModel();

    public void getConfig() {
        addSubscription(model.getConfig().subscribe(new ConfigCallback(this)));
    }
}
