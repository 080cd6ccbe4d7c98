/*
 * Connects the About screen's title bar to the activity. Back runs onBackPressed, and the
 * right-hand title action has no behavior.
 */
package app.listener;

import com.zalvetra.graduate.activity.AboutActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class AboutTitleListener implements TGTitle.TitleClickListener {

  public final AboutActivity activity;

  public AboutTitleListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override public void onBackClick() {
    activity.onBackPressed();
  }

  @Override public void onRightClick() {

  }
}
