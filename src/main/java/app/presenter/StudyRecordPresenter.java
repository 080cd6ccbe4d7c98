/*
 * Loads study records for a string key and a number after showing a loading message, and routes
 * the response to StudyRecordCallback.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.StudyRecordView;
import app.model.StudyRecordApi;

public class StudyRecordPresenter extends BasePresenter<StudyRecordView> {

    public StudyRecordApi model = new StudyRecordApi();

    public void loadStudyRecords(String data, int num) {
        view.showMessage("加载中...", false);
        // Goes through CallbackObserver, so StudyRecordCallback receives typed results.
        addSubscription(model.getStudyRecords(data, num).subscribe(new CallbackObserver(new StudyRecordCallback(this))));
    }
}
