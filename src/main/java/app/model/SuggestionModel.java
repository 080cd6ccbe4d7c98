/*
 * Submits user feedback as one encoded parameter string posted to the alternative API service,
 * then maps the raw string reply to BaseResult with BaseResultConverter.
 */
package app.model;

import android.os.Build;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.api.RequestParams;
import rx.Observable;

public class SuggestionModel {

    public Observable<BaseResult> submitSuggestion(String phone, String typeId, String content) {
        RequestParams params = new RequestParams();
        params.add("UserTel", phone);
        params.add("TypeID", typeId);
        params.add("Content", content);
        params.addInt("appId", 17);
        params.add("AppEdition", "1.1.3");
        // Device fields come from android.os.Build: the manufacturer name is sent as DeviceNum and
        // the integer SDK level, for example 30, as SystemVersion.
        params.add("DeviceNum", Build.MANUFACTURER);
        params.addInt("SystemVersion", Build.VERSION.SDK_INT);
        // Captured when the method runs, before any subscription.
        params.addLong("TimeStamp", System.currentTimeMillis());

        String ps = params.toBase64Json(params);
        return ApiClient.getInstance().getAltApiService().postApi("Android.Product.SubmitCosumerSuggestion", "1", ps).compose(ObservableTransformers.<String>schedulerTransformer()).map(new BaseResultConverter(this));
    }
}
