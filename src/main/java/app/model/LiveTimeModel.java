/*
 * Returns the live-time data as a LiveTimeBean stream by calling getLiveTime with the fixed
 * arguments 17 and 1, plus the shared scheduler transformer.
 */
package app.model;

import com.zalvetra.graduate.bean.result.LiveTimeBean;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import rx.Observable;

public class LiveTimeModel {

    public Observable<LiveTimeBean> getLiveTime() {
        return ApiClient.getInstance().getApiService().getLiveTime(17, 1).compose(ObservableTransformers.<LiveTimeBean>schedulerTransformer());
    }
}
