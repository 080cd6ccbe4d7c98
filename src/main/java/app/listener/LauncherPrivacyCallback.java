/*
 * Saves consent before calling LauncherActivity.callGoNext. A refusal does nothing in this class.
 */
package app.listener;

import com.zalvetra.graduate.activity.LauncherActivity;

import app.util.AppPrefs;
import app.widget.PrivacyDialog;

/**
 * Privacy consent on the splash screen: agreeing stores the consent and routing goes on. Refusal
 * is handled by the dialog itself.
 */
public class LauncherPrivacyCallback implements PrivacyDialog.AgreeCallback {

    public final LauncherActivity activity;

    public LauncherPrivacyCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(boolean agree) {
        if (agree) {
            // The store comes first because apply updates the in-memory preferences at once, so
            // code run by callGoNext already reads true.
            AppPrefs.setAgreeProtocol(true);
            LauncherActivity.callGoNext(activity);
        }
    }
}
