/*
 * Loads one page of study records for the current user.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.util.AppPrefs;

import com.zalvetra.graduate.bean.result.StudyRecordListBean;

import rx.Observable;

public class StudyRecordApi {

    public Observable<StudyRecordListBean> getStudyRecords(String parentVoicePath, int for_SelectedPosition) {
        // The directory ID and user ID are read from AppPrefs at call time and must be stored
        // first. The fixed 17 follows the caller's path.
        return ApiClient.getInstance()
                .getApiService()
                .getStudyRecord(parentVoicePath, 17, AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), for_SelectedPosition)
                .compose(ObservableTransformers.schedulerTransformer());
    }
}
