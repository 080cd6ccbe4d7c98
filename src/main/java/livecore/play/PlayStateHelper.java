/*
 * Tracks foreground state as a flag: pause sets it and resume clears it, while init stores the
 * room activity.
 */
package livecore.play;

import android.app.Activity;
import android.view.View;

/**
 * Keeps whether the live room screen is in the foreground.
 */
public class PlayStateHelper {

    private Activity activity;
    private boolean paused;

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void pause() {
        paused = true;
    }

    public void resume(View anchor) {
        paused = false;
    }
}
