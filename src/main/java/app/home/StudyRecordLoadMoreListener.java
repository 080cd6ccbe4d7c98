package app.home;

import com.zalvetra.graduate.fragment.StudyRecordFragment;

/**
 * Pull-to-refresh listener for study records; loading more does nothing, and only refresh reloads.
 */
public class StudyRecordLoadMoreListener extends f.a.a.a.a.g_2 {
    public final StudyRecordFragment fragment;

    public StudyRecordLoadMoreListener(StudyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(f.a.a.a.a.l_2 layout) {
    }

    @Override
    public void e(f.a.a.a.a.l_2 layout) {
        this.fragment.fragmentConsultationPtr.yk();
        StudyRecordFragment.reloadRecords(this.fragment);
    }
}
