/*
 * Back-style action for the live page. In portrait it asks the activity to confirm exit; in
 * landscape it first switches back to portrait.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

public class LiveCCDocOrientationRunnable implements Runnable {

  public final LiveRoomCallback controller;

  public LiveCCDocOrientationRunnable(LiveRoomCallback controller) {
    this.controller = controller;
  }

  @Override public void run() {
    if (controller.activity.isPortrait()) {
      LiveCCDocActivity.confirmExitFor(controller.activity);
    } else {
      LiveCCDocActivity.switchToPortraitFor(controller.activity);
    }
  }
}
