/*
 * Requests an SMS code for a mobile number. The caller chooses the type that sendSmsLogin
 * receives, and the BaseResult comes through the shared scheduler transform.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Observable;

public class SmsCodeApi {
  public Observable<BaseResult> requestSmsCode(String mobile, int type) {
    return ApiClient.getInstance().getApiService().sendSmsLogin(mobile, type).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
