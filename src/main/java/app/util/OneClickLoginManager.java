/*
 * Holds the launcher's login callback and reports failure on every attempt.
 */
package app.util;

import android.content.Context;

import app.listener.LauncherLoginCallback;

/**
 * One-click (carrier) login. It needs a carrier sign-in service, which this build does not have,
 * so each attempt reports failure to its callback and no token is made.
 */
public class OneClickLoginManager {

    public final Context context;
    public final LauncherLoginCallback callback;

    public OneClickLoginManager(Context context, LauncherLoginCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void startOneClickLogin() {
        // The failure callback runs synchronously inside this call, before control returns to the
        // caller.
        callback.onLoginFailed();
    }
}
