/*
 * Dialog button handler that leaves the live screen. It first drops pending messages with code 10
 * from the activity's handler, so they are not delivered after the activity has finished. It then
 * finishes the activity and closes the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveExitDialogListener2 implements DialogInterface.OnClickListener {

    public final LiveActivity activity;

    public LiveExitDialogListener2(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveActivity.getHandler(this.activity).removeMessages(10);
        activity.finish();
        dialog.dismiss();
    }
}
