/*
 * SMS login: first request a code for a mobile number, then log in with an SMSLoginRequest that
 * yields a LoginResult.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.request.SMSLoginRequest;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.LoginResult;

import rx.Observable;

public class LoginApi {


  public Observable<BaseResult> requestLoginCode(String mobile) {
    // The type argument is fixed at 4 here. SmsCodeApi and VerifyCodeApi call the same
    // sendSmsLogin endpoint with a type supplied by the caller.
    return ApiClient.getInstance().getApiService().sendSmsLogin(mobile, 4).
        compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<LoginResult> smsLogin(SMSLoginRequest request) {
    return ApiClient.getInstance().getApiService().smsLogin(request).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
