/*
 * Loads a page of questions into the older TiKuKaoShiBeanOld shape.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.util.AppPrefs;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBeanOld;

import rx.Observable;

public class TiKuKaoShiApi {
  public Observable<TiKuKaoShiBeanOld> getExam(int pageIndex, String studyTableId) {
    // The fixed 20 goes first and 17 follows studyTableId. The user ID and directory ID are read
    // from AppPrefs at call time.
    return ApiClient.getInstance()
        .getApiService()
        .searchQuestions(20, pageIndex, AppPrefs.getUserID(), studyTableId, 17,
            AppPrefs.getDirectoryId2())
        .compose(ObservableTransformers.schedulerTransformer());
  }
}
