/*
 * Page listener that maps the selected pager page to one of ViewPagerActivity's three radio
 * buttons.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.activity.ViewPagerActivity;

/**
 * Keeps the title tabs in step with the pages: a swipe checks the tab of the page shown.
 */
public class ViewPagerPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final ViewPagerActivity activity;

    public ViewPagerPageListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 checks the centre tab only when getType is 2. Any other type, and every page from
        // 2 up, checks the right tab. Example: type 1, page 1 gives rb_right.
        if (position == 0) {
            activity.rb_left.setChecked(true);
        } else if (position == 1 && ViewPagerActivity.getType(activity) == 2) {
            activity.rb_center.setChecked(true);
        } else {
            // With two pages (centre tab hidden) page 1 is the right tab.
            activity.rb_right.setChecked(true);
        }
    }
}
