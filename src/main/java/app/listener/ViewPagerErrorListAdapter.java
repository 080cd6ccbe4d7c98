/*
 * Tab pager adapter for the view pager activity. Its createFragment returns a fresh
 * ErrorListFragment on every call, so this class reuses no fragment instance.
 */
package app.listener;

import com.zalvetra.graduate.activity.ViewPagerActivity;
import com.zalvetra.graduate.fragment.ErrorListFragment;

import app.base.BaseMvpFragment;
import app.base.BaseTabPagerAdapter;

public class ViewPagerErrorListAdapter extends BaseTabPagerAdapter {
    
    public final ViewPagerActivity activity;
    
    public ViewPagerErrorListAdapter(ViewPagerActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    
    @Override
    public BaseMvpFragment createFragment() {
        return new ErrorListFragment();
    }
}
