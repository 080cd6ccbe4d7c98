/*
 * Subject calls on the main service: load one subject's analysis, bookmark a subject and list
 * analyses for review.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.util.AppPrefs;

import com.zalvetra.graduate.bean.request.AddSubjectsRequest;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

import rx.Observable;

public class SubjectApi {
  public Observable<TiKuJiXiBean> getAnalysis(int studyTableId, int subjectId) {
    // The fixed 17 comes first, and the user ID is taken from AppPrefs.
    return ApiClient.getInstance()
        .getApiService()
        .getSubjectsCollection(17, studyTableId, AppPrefs.getUserID(), subjectId)
        .compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<BaseResult> addSubjects(int CourseID, int PaperID, int type) {
    AddSubjectsRequest addCollectionRequest =
        new AddSubjectsRequest(PaperID, AppPrefs.getUserID(), CourseID, type);
    return ApiClient.getInstance()
        .getApiService()
        .addSubjectsCollection(addCollectionRequest)
        .compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<TiKuJiXiBean> getAnalysisList(String CoachTypeID, int SubjectID, int PageSize,
      int type,
      int pageIndex, String OrderBy) {
    // Every paging and ordering value, including page size and OrderBy, comes from the caller, and
    // CoachTypeID is passed as a String.
    return ApiClient.getInstance()
        .getApiService()
        .getWrongAnalysis(CoachTypeID, SubjectID, PageSize, type, pageIndex, OrderBy)
        .compose(ObservableTransformers.schedulerTransformer());
  }
}
