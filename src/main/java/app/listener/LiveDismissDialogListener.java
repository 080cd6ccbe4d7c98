/*
 * Dialog button handler on the live screen. It closes the dialog and then sets the live status to
 * 3 through LiveActivity's static helper.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveDismissDialogListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;

    public LiveDismissDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LiveActivity.setLiveStatus(activity, 3);
    }
}
