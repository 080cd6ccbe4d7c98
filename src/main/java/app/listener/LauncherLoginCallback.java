/*
 * Holds the splash activity; onLoginFailed opens LoginGuidanceActivity through LauncherActivity's
 * static navigation helper and then takes the splash screen off ActivityStack.
 */
package app.listener;

import com.zalvetra.graduate.activity.LauncherActivity;
import com.zalvetra.graduate.activity.LoginGuidanceActivity;

import app.activity.stack.ActivityStack;

/**
 * Result of the one-click login started by the splash screen. When it fails, the login guidance
 * screen opens and the splash screen leaves the stack.
 */
public class LauncherLoginCallback {

    public final LauncherActivity activity;

    public LauncherLoginCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    public void onLoginFailed() {
        LauncherActivity.callNavigateTo(activity, LoginGuidanceActivity.class);
        // removeActivity also finishes the splash screen unless it is already ending, so it does
        // not stay behind the guidance screen.
        ActivityStack.getInstance().removeActivity(activity);
    }
}
