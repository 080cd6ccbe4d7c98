/*
 * Fetches app-level data from the API. getNotice returns the typed notice stream. getVersion
 * builds a RequestParams body, posts it as one encoded string, and maps the raw string reply to
 * VersionBeen through VersionParser.
 */
package app.model;

import com.zalvetra.graduate.bean.result.NoticeBean;
import com.zalvetra.graduate.bean.result.VersionBeen;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.api.RequestParams;
import rx.Observable;

public class AppInfoModel {

    public Observable<NoticeBean> getNotice() {
        return ApiClient.getInstance().getApiService().getPopNotice(17).compose(ObservableTransformers.<NoticeBean>schedulerTransformer());
    }

    public Observable<VersionBeen> getVersion() {
        RequestParams params = new RequestParams();
        params.add("Edition", "1.1.3");
        params.addInt("appId", 17);
        params.addLong("TimeStamp", System.currentTimeMillis());
        // The body is built when getVersion is called, not when the stream is subscribed, so a
        // later subscription still sends this earlier TimeStamp.
        String ps = params.toBase64Json(params);

        return ApiClient.getInstance().getAltApiService().postApi("Android.Users.AppEdition", "1", ps).compose(ObservableTransformers.<String>schedulerTransformer())
                .map(new VersionParser(this));
    }
}
