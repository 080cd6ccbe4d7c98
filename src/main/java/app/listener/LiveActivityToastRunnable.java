/*
 * Runnable that toggles the live screen's loading dialog. When showToast is true it shows
 * toastMessage through the activity's context. When it is false it dismisses the dialog and
 * ignores the message.
 */
package app.listener;

import app.base.BaseActivity;
import app.widget.LoadingDialog;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveActivityToastRunnable implements Runnable {
    public final LiveActivity activity;
    public final boolean showToast;
    public final String toastMessage;

    public LiveActivityToastRunnable(LiveActivity activity, boolean showToast, String toastMessage) {
        this.activity = activity;
        this.showToast = showToast;
        this.toastMessage = toastMessage;
    }

    @Override
    public void run() {
        if (showToast) {
            // The cast to BaseActivity gives access to its mContext field.
            LoadingDialog.showMessage(((BaseActivity) activity).mContext, toastMessage, true);
        } else {
            LoadingDialog.dismissLoading();
        }
    }
}
