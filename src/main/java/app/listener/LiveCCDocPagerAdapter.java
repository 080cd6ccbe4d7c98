/*
 * Pages a ViewPager over the activity's pages list, using each page view itself as its key object,
 * so adding, removing and matching all go through that list by reference.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

import androidx.viewpager.widget.PagerAdapter;

public class LiveCCDocPagerAdapter extends PagerAdapter {
    private final LiveCCDocActivity activity;

    public LiveCCDocPagerAdapter(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view now stored at position, so the list order must match what was added.
        container.removeView(activity.pages.get(position));
    }

    @Override
    public int getCount() {
        return activity.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.pages.get(position));
        return activity.pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // True only for the very same view, because instantiateItem returns the page view.
        return arg0 == arg1;
    }
}
