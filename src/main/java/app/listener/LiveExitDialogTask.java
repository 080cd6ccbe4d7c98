/*
 * When run, shows a one-button custom dialog with the given message. Its OK button and the back
 * key both dismiss the dialog and finish the live activity.
 */
package app.listener;

import app.base.BaseActivity;
import app.widget.CustomDialog;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveExitDialogTask implements Runnable {
    public final LiveActivity activity;
    public final String message;

    public LiveExitDialogTask(LiveActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // Every run builds and shows a new dialog, so running the task twice shows two dialogs.
        new CustomDialog.DialogBuilder(((BaseActivity) activity).mContext, 1)
                .setBody(message)
                .setOkText("确定")
                .setOkListener(new LiveExitOkListener(this))
                .setOnKeyListener(new LiveExitKeyListener(this))
                .create()
                .show();
    }
}
