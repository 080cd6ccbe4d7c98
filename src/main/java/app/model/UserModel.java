/*
 * Wraps three user endpoints that handle responses in different ways. getMultipleResult receives a
 * raw string and parses it with MultipleResultParser after the scheduler transformer.
 * sendMobileCode hands the raw string straight back. submitFeedback gets a typed BaseResult from
 * the service.
 */
package app.model;

import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.bean.request.MobileRequest;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.MultipleResult;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import rx.Observable;

public class UserModel {

    public Observable<MultipleResult> getMultipleResult(String phone) {
        return ApiClient.getInstance().getApiService().getLiveClassMultiple(phone).compose(ObservableTransformers.<String>schedulerTransformer()).map(new MultipleResultParser(this));
    }

    public Observable<String> sendMobileCode(MobileRequest req) {
        // Nothing is parsed here, so subscribers must interpret the response string themselves.
        return ApiClient.getInstance().getApiService().postLiveRoom(req).compose(ObservableTransformers.<String>schedulerTransformer());
    }

    public Observable<BaseResult> submitFeedback(FeedbackRequest request) {
        return ApiClient.getInstance().getApiService().postFeedback(request).compose(ObservableTransformers.<BaseResult>schedulerTransformer());
    }
}
