package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.api.RequestParams;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.TGSMSCode;

import rx.Observable;

/**
 * Verifies an SMS code through the alternate service using Base64-packed parameters, and requests
 * codes through the main service's sendSmsLogin.
 */
public class VerifyCodeApi {


    /**
     * Sends UserName and Code, and the reply is parsed by VerifyCodeConverter after the shared
     * scheduler transform.
     */
    public Observable<TGSMSCode> verifyCode(String mobile, String reviewNumbers) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("UserName", mobile);
        requestParams.add("Code", reviewNumbers);
        // This TimeStamp is added as a String with add, while the other callApi requests use
        // addLong for it.
        requestParams.add("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String json = requestParams.toBase64Json(requestParams);
        return ApiClient.getInstance().getAltApiService().callApi("Android.Auth.JiaoYanMa", "1", json)
                .compose(ObservableTransformers.schedulerTransformer()).map(new VerifyCodeConverter(this));
    }

    /**
     * Makes the same call as SmsCodeApi.requestSmsCode: the caller picks the type.
     */
    public Observable<BaseResult> requestSmsCodeByType(String mobile, int type) {
        return ApiClient.getInstance().getApiService().sendSmsLogin(mobile, type).
                compose(ObservableTransformers.schedulerTransformer());
    }
}
