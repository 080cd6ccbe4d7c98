/*
 * Swaps which view sits in the floating popup and which fills the main video container. When
 * swapped, the document view floats and the player fills the container; otherwise it is the
 * reverse.
 */
package app.listener;

public class LiveCCDocSwapRunnable implements Runnable {

  public final LiveRoomCallback controller;
  public final boolean swapped;

  public LiveCCDocSwapRunnable(LiveRoomCallback controller, boolean swapped) {
    this.controller = controller;
    this.swapped = swapped;
  }

  @Override public void run() {
    if (swapped) {
      // Both parents are emptied before anything is added, because a View that still has a parent
      // cannot be added to another one.
      controller.activity.mLiveVideoContainer.removeAllViews();
      controller.activity.popupWindow.clearFloatingLayout();
      controller.activity.popupWindow.addView(controller.activity.mLiveDocView);
      controller.activity.mLiveVideoContainer.addView(controller.activity.playerView);
    } else {
      controller.activity.mLiveVideoContainer.removeAllViews();
      controller.activity.popupWindow.clearFloatingLayout();
      controller.activity.popupWindow.addView(controller.activity.playerView);
      controller.activity.mLiveVideoContainer.addView(controller.activity.mLiveDocView);
    }
  }
}
