/*
 * Returns the remote config as a TgConfigBean stream with the shared scheduler transformer
 * applied; ConfigPresenter subscribes to it.
 */
package app.model;

import com.zalvetra.graduate.bean.result.TgConfigBean;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import rx.Observable;

public class ConfigModel {

    public Observable<TgConfigBean> getConfig() {
        return ApiClient.getInstance().getApiService().getConfig().compose(ObservableTransformers.<TgConfigBean>schedulerTransformer());
    }
}
