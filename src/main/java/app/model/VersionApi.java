/*
 * Asks the alternate service for version information and parses the reply with VersionConverter.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.api.RequestParams;

import com.zalvetra.graduate.bean.result.VersionBeen;

import rx.Observable;

public class VersionApi {

  public Observable<VersionBeen> getVersion() {
    RequestParams requestParams = new RequestParams();
    // The Edition string is hard-coded and is sent together with appId 17 and the current
    // millisecond clock.
    requestParams.add("Edition", "1.1.3");
    requestParams.addInt("appId", 17);
    requestParams.addLong("TimeStamp", System.currentTimeMillis());
    String json = requestParams.toBase64Json(requestParams);
    return ApiClient.getInstance().getAltApiService().callApi("Android.Users.AppEdition", "1", json).
        compose(ObservableTransformers.schedulerTransformer()).map(new VersionConverter(this));
  }
}
