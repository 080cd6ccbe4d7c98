/*
 * Declares one callback that passes a StudyRecordListBean to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.StudyRecordListBean;

public interface StudyRecordView extends app.base.BaseView {
    void showStudyRecords(StudyRecordListBean studyRecordListBeen);
}
