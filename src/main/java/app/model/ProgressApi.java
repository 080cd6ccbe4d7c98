/*
 * Saves progress by forwarding all six arguments, unchanged and in the same order, to
 * submitSpecialExam. The BaseResult comes back through the shared scheduler transform.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Observable;

public class ProgressApi {
    public Observable<BaseResult> saveProgress(int recordType, String postID, int id, int userId, String memberId, String tikuCode) {
        return ApiClient.getInstance().getApiService().submitSpecialExam(recordType, postID, id, userId, memberId, tikuCode).
                compose(ObservableTransformers.schedulerTransformer());
    }
}
