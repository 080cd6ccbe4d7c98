/*
 * Back-key handler for the exit dialog: a back press that is not a repeat dismisses the dialog and
 * finishes the activity held by the task.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class LiveExitKeyListener implements DialogInterface.OnKeyListener {

    public final LiveExitDialogTask task;
    public LiveExitKeyListener(LiveExitDialogTask task) {
        this.task = task;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 filters out the auto-repeat events sent while the key is held down.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialog.dismiss();
            task.activity.finish();
        }
        return false;
    }
}
