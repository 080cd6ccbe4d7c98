/*
 * OK-button listener for the exit dialog: it dismisses the dialog, then finishes the live activity
 * held by the task that built it.
 */
package app.listener;

import android.content.DialogInterface;

public class LiveExitOkListener implements DialogInterface.OnClickListener {
    public final LiveExitDialogTask task;
    public LiveExitOkListener(LiveExitDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        task.activity.finish();
    }
}
