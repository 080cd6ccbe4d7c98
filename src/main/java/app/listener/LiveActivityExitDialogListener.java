/*
 * Dialog button handler that closes the live screen. It finishes the activity and then dismisses
 * the dialog, and it does not check which button was pressed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveActivityExitDialogListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;

    public LiveActivityExitDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
