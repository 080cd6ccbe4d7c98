/*
 * Sends the login request with the phone number, the device ID and the fixed value 17, and returns
 * the typed LoginResult stream.
 */
package app.model;

import com.zalvetra.graduate.bean.result.LoginResult;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import rx.Observable;

public class LoginModel {

    public Observable<LoginResult> login(String phone, String deviceId) {
        return ApiClient.getInstance().getApiService().login(17, phone, deviceId).compose(ObservableTransformers.<LoginResult>schedulerTransformer());
    }
}
