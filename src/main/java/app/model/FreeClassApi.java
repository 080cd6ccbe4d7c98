/*
 * Free-class calls on the main service: class detail, learning submission, feedback submission and
 * feedback status lookup. Most use the shared transformer. submitLearn sets its threads
 * explicitly.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.bean.request.LearnRequest;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.FeedbackResult;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FreeClassApi {

  public Observable<FreeClassDetailBean> getFreeClassDetail(int userId, int sortId, int appId) {
    // The arguments are reordered for the service: userId, then appId, then sortId.
    return ApiClient.getInstance().getApiService().getReplayDetail(userId, appId, sortId).
        compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<BaseResult> submitLearn(LearnRequest request) {
    // The request is subscribed on the io scheduler and delivered on the Android main thread, with
    // the schedulers named directly instead of taken from the shared transformer.
    return ApiClient.getInstance().getApiService().postLearn(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<BaseResult> submitFeedback(FeedbackRequest feedbackRequest) {
    return ApiClient.getInstance().getApiService().postFeedback(feedbackRequest).
        compose(ObservableTransformers.schedulerTransformer());
  }

  /**
   * Feedback status is looked up by email address together with the user and app IDs.
   */
  public Observable<FeedbackResult> getFeedbacks(String emailAddress, int userId, int appId) {
   return ApiClient.getInstance().getApiService().getFeedbackStatus(emailAddress, userId, appId).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
