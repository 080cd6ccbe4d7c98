/*
 * Exam calls on the main service: bookmark a subject, load a paper's subjects, submit answers and
 * load a paper by a string ID. Each call returns the service Observable with the shared scheduler
 * transform composed on.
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

public class ExamApi {


  public Observable<BaseResult> addSubjects(int CourseID, int PaperID, int type) {
    // The user ID is read from AppPrefs when the request is built, so it must already be stored.
    // The constructor takes PaperID first and CourseID third, which is not the order of this
    // method's parameters.
    AddSubjectsRequest addCollectionRequest =
        new AddSubjectsRequest(PaperID, AppPrefs.getUserID(), CourseID, type);
    return ApiClient.getInstance().getApiService().addSubjectsCollection(addCollectionRequest).
        compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<TiKuKaoShiBean> getExamKaoShi(int studyTableId, int SubjectID,
      int studyStatus) {
    // The fixed 17 is inserted between studyTableId and SubjectID.
    return ApiClient.getInstance().getApiService().
        getPaperSubjects(studyTableId, 17, SubjectID, studyStatus).
        compose(ObservableTransformers.schedulerTransformer());
  }

  public Observable<TiKuTiJiaoResult> submitExam(TiKuTiJiao tiKuTiJiao) {
    return ApiClient.getInstance().getApiService().submitProblem(tiKuTiJiao).
        compose(ObservableTransformers.schedulerTransformer());
  }

  /**
   * Unlike the other loaders, the paper ID here is a String and no fixed value is added.
   */
  public Observable<TiKuKaoShiBean> getExamByPaper(String paperId, int studyTableId, int SubjectID) {
    return ApiClient.getInstance().getApiService().
        getBrushProblem(paperId, studyTableId, SubjectID).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
