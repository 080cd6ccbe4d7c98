/*
 * Builds account requests as named parameters, packs them with toBase64Json and sends them through
 * the alternate service's generic callApi. Each call passes a method name and the string "1". The
 * raw String reply is mapped to a TGSMSCode by a converter that is applied after the shared
 * scheduler transform.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.api.RequestParams;

import com.zalvetra.graduate.bean.result.TGSMSCode;

import rx.Observable;

public class AccountApi {


  /**
   * Sends UserName, Password, a fixed XiaoYanMa, LikeClass, Channel and appId 17. The xiaoyanma
   * argument is stored under LikeClass and type under Channel.
   */
  public Observable<TGSMSCode> register(String username, String pwd, String xiaoyanma, String type) {
    RequestParams requestParams = new RequestParams();
    requestParams.add("UserName", username);
    requestParams.add("Password", pwd);
    requestParams.add("XiaoYanMa", "123456");
    requestParams.add("LikeClass", xiaoyanma);
    requestParams.add("Channel", type);
    requestParams.addInt("appId", 17);
    // The millisecond clock value makes each request body differ with the time of the call.
    requestParams.addLong("TimeStamp", System.currentTimeMillis());
    String json = requestParams.toBase64Json(requestParams);
    return ApiClient.getInstance().getAltApiService().callApi("Android.Auth.Register", "1", json).
        compose(ObservableTransformers.schedulerTransformer()).map(new RegisterCodeConverter(this));
  }


  /**
   * The username argument goes under Mobile. Both passwords are sent exactly as given, and nothing
   * here compares them.
   */
  public Observable<TGSMSCode> updatePassword(String username, String newPassword,
      String confirmPwd) {
    RequestParams requestParams = new RequestParams();
    requestParams.add("Mobile", username);
    requestParams.add("NewPwd", newPassword);
    requestParams.add("ConfirmPwd", confirmPwd);
    requestParams.addLong("TimeStamp", System.currentTimeMillis());
    String json = requestParams.toBase64Json(requestParams);
    return ApiClient.getInstance()
        .getAltApiService()
        .callApi("Android.Users.UpdateUserPwd", "1", json)
        .compose(ObservableTransformers.schedulerTransformer())
        .map(new UpdatePwdCodeConverter(this));
  }
}
