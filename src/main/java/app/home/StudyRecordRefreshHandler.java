/*
 * State layout for study records whose retry action reloads the records through the same fragment
 * method that pull-down uses.
 */
package app.home;

import android.content.Context;

import app.widget.DefaultStateLayout;
import com.zalvetra.graduate.fragment.StudyRecordFragment;

public class StudyRecordRefreshHandler extends DefaultStateLayout {
    public final StudyRecordFragment fragment;

    public StudyRecordRefreshHandler(StudyRecordFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        StudyRecordFragment.reloadRecords(fragment);
    }
}
