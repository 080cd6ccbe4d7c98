package app.model;

import com.zalvetra.graduate.bean.result.TgConfigBean;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import m.na;

public class ConfigModel {

    /**
     * Fetches app configuration; the request takes no arguments.
     */
    public na<TgConfigBean> getConfig() {
        return ApiClient.getInstance().getApiService().getConfig().a(ObservableTransformers.<TgConfigBean>schedulerTransformer());
    }
}
