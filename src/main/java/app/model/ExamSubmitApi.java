/*
 * Loads items for a wrong-problem paper, bookmarks subjects and submits answers. The last two
 * calls are built the same way as their counterparts in ExamApi.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.util.AppPrefs;

import com.zalvetra.graduate.bean.request.AddSubjectsRequest;
import com.zalvetra.graduate.bean.request.TiKuTiJiao;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;

import rx.Observable;

public class ExamSubmitApi {

  /**
   * The fixed 17 goes first. The page index and page size both come from the caller, so the caller
   * keeps track of paging.
   */
  public Observable<TiKuKaoShiBean> getExamItems(int PaperID, int pageIndex, int paperType, int pageSize) {
    return ApiClient.getInstance().getApiService().
        getBrushWrongProblem(17, PaperID, pageIndex, paperType, pageSize).
        compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<BaseResult> addSubjects(int CourseID, int PaperID, int type) {
    // The user ID comes from AppPrefs at call time. PaperID and CourseID swap places relative to
    // the method signature.
    AddSubjectsRequest addCollectionRequest =
        new AddSubjectsRequest(PaperID, AppPrefs.getUserID(), CourseID, type);
    return ApiClient.getInstance().getApiService().addSubjectsCollection(addCollectionRequest).
        compose(ObservableTransformers.schedulerTransformer());
  }

  /**
   * The TiKuTiJiao body is sent as given. The result arrives through the shared scheduler
   * transform.
   */
  public Observable<TiKuTiJiaoResult> submitExam(TiKuTiJiao tiKuTiJiao) {
    return ApiClient.getInstance().getApiService().submitProblem(tiKuTiJiao).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
