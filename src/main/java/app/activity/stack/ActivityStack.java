/*
 * Keeps one list of live activities, oldest first, shared through getInstance, so any code can
 * find an open screen by its exact class, close every screen of a class, or close all of them to
 * leave the app; every removal goes through removeActivity, which also finishes the screen.
 */
package app.activity.stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, oldest first. Every BaseMvpActivity adds itself when created and leaves
 * when destroyed; removing a screen that is still open also closes it.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    /**
     * No duplicate check: adding the same activity twice keeps two entries, and one remove drops
     * only the first.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        // Skips finish when the activity is already ending, as when BaseMvpActivity.onDestroy
        // removes itself, so finish is only sent for removals started elsewhere.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public Activity findActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Exact class match, so a subclass of cls is not found; returns the oldest match, or
            // null.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    public void finishActivities(Class<?> cls) {
        // Loops over a copy because removeActivity shrinks the live list, which would otherwise
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                removeActivity(activity);
            }
        }
    }

    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            removeActivity(activity);
        }
    }
}
