/*
 * Starts the activity's chat room when a global layout pass finishes. By that point the view tree
 * has been measured and laid out.
 */
package app.listener;

import android.view.ViewTreeObserver;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

public class LiveCCDocLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final LiveCCDocActivity activity;

  public LiveCCDocLayoutListener(LiveCCDocActivity activity) {
    this.activity = activity;
  }

  @Override public void onGlobalLayout() {
    LiveCCDocActivity.getChatRoomOf(activity).start();
  }
}
