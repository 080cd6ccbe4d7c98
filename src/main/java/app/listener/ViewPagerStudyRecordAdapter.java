/*
 * Tab pager adapter for the view pager activity that builds StudyRecordFragment pages. Each
 * createFragment call constructs a new instance and keeps no reference to it.
 */
package app.listener;

import com.zalvetra.graduate.activity.ViewPagerActivity;
import com.zalvetra.graduate.fragment.StudyRecordFragment;

import app.base.BaseMvpFragment;
import app.base.BaseTabPagerAdapter;

public class ViewPagerStudyRecordAdapter extends BaseTabPagerAdapter {
    
    public final ViewPagerActivity activity;
    
    public ViewPagerStudyRecordAdapter(ViewPagerActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    
    @Override
    public BaseMvpFragment createFragment() {
        return new StudyRecordFragment();
    }
}
