/*
 * Runnable bound to one LiveCCDocActivity. When it runs, it checks the orientation at that moment,
 * not when it was posted, and in portrait asks the activity to show the popup.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

/**
 * Run a moment after the CC live room resumes: in portrait the player shows again in its floating
 * window.
 */
public class LiveDocToggleTask implements Runnable {
    public final LiveCCDocActivity activity;

    public LiveDocToggleTask(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // In landscape it does nothing, so a rotation before the task runs means no popup.
        if (activity.isPortrait()) {
            LiveCCDocActivity.showPopupFor(activity);
        }
    }
}
