/*
 * Moves the live page's ViewPager, with smooth scrolling, to the page whose index in tabIds
 * matches the checked radio button.
 */
package app.listener;

import android.widget.RadioGroup;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

public class LiveCCDocCheckedListener implements RadioGroup.OnCheckedChangeListener {

  public final LiveCCDocActivity activity;

  public LiveCCDocCheckedListener(LiveCCDocActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    activity.mViewPager.setCurrentItem(activity.tabIds.indexOf(checkedId), true);
  }
}
