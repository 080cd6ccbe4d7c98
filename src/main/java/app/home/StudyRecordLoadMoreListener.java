/*
 * Pull handler for study records: pull-down closes the indicator and reloads the records, while
 * pull-up does nothing, so no paging happens here.
 */
package app.home;

import com.zalvetra.graduate.fragment.StudyRecordFragment;

public class StudyRecordLoadMoreListener extends in.srain.cube.views.ptr.PtrDefaultHandler2 {
    public final StudyRecordFragment fragment;

    public StudyRecordLoadMoreListener(StudyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        this.fragment.fragmentConsultationPtr.refreshComplete();
        StudyRecordFragment.reloadRecords(this.fragment);
    }
}
