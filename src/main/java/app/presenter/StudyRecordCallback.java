/*
 * Passes the study-record list to StudyRecordView, hiding loading on both success and failure.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.StudyRecordListBean;

public class StudyRecordCallback extends ResultCallback<StudyRecordListBean> {

    private final StudyRecordPresenter presenter;

    public StudyRecordCallback(StudyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(StudyRecordListBean result) {
        presenter.view.dismissLoading();
        // The list is shown as received; this callback makes no message-code or emptiness check.
        presenter.view.showStudyRecords(result);
    }

    @Override
    public void onFailure(String msg) {
        // Failure does not reach the view beyond hiding loading.
        presenter.view.dismissLoading();
    }
}
