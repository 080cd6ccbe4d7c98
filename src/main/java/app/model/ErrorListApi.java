/*
 * Two ErrorListBean queries that send the same arguments in the same order and differ only in the
 * endpoint: getDonePaper or getWrongProblems.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.ErrorListBean;

import rx.Observable;

public class ErrorListApi {
  /**
   * The fixed values 20 and 17 go between SubjectID and userId, so every caller gets the same
   * setting there.
   */
  public Observable<ErrorListBean> getErrorList(int SubjectID, int userId, int status, int typeID) {
    return ApiClient.getInstance().getApiService().getDonePaper(SubjectID, 20, 17, userId,
        status, typeID).
        compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<ErrorListBean> getErrorRecords(int SubjectID, int userId, int status, int typeID) {
    return ApiClient.getInstance().getApiService().getWrongProblems(SubjectID, 20, 17, userId,
        status, typeID).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
