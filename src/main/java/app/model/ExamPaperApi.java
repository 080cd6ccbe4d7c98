/*
 * Submits a paper exercise through the alternate service's callApi using Base64-packed parameters
 * and parses the reply with ExamResultConverter. Paper lists are read directly from the main
 * service.
 */
package app.model;

import android.text.TextUtils;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.api.RequestParams;
import app.util.AppPrefs;

import com.zalvetra.graduate.bean.result.PaperListBean;
import com.zalvetra.graduate.bean.result.TiKuResult;

import rx.Observable;

public class ExamPaperApi {

  public Observable<TiKuResult> submitPaper(String client_id) {
    RequestParams requestParams = new RequestParams();

    // TextUtils.isEmpty treats null and "" alike. A missing stored value therefore becomes "", so
    // the key is always present in the body.
    String UserAuthKey = AppPrefs.getUserAuthKey();
    if (TextUtils.isEmpty(UserAuthKey)) {
      UserAuthKey = "";
    }
    // The user value comes from getUserTableId, not getUserID, and it is sent as a String.
    String UserID = AppPrefs.getUserTableId();
    if (TextUtils.isEmpty(UserID)) {
      UserID = "";
    }
    requestParams.add("UserAuthKey", UserAuthKey);
    requestParams.add("PaperID", client_id);
    requestParams.add("UserID", UserID);
    String json = requestParams.toBase64Json(requestParams);
    return ApiClient.getInstance()
        .getAltApiService()
        .callApi("Android.SpecialExam.SubmitExamPaperExercise", "1", json)
        .compose(ObservableTransformers.schedulerTransformer())
        .map(new ExamResultConverter(this));
  }

  /**
   * The fixed 20 follows SubjectID and the fixed 17 follows pageIndex. Callers control only the
   * type, the page index and the two IDs.
   */
  public Observable<PaperListBean> getPaperList(int CoachTypeID, int SubjectID, int type, int pageIndex) {
    return ApiClient.getInstance()
        .getApiService()
        .getPaperList(CoachTypeID, SubjectID, 20, type, pageIndex, 17)
        .compose(ObservableTransformers.schedulerTransformer());
  }
}
