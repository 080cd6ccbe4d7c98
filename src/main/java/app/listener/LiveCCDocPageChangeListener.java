/*
 * Keeps the tab buttons in step with the ViewPager. Selecting a page checks the tab button at the
 * same index and hides the keyboard; scroll callbacks are ignored.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

public class LiveCCDocPageChangeListener implements ViewPager.OnPageChangeListener {

  public final LiveCCDocActivity activity;

  public LiveCCDocPageChangeListener(LiveCCDocActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // tabButtons must have one entry per page, in page order.
    activity.tabButtons.get(position).setChecked(true);
    LiveCCDocActivity.hideKeyboardFor(activity);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
