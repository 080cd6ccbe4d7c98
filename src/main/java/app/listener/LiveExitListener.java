/*
 * Click handler that dismisses the dialog, then finishes the live room activity.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

/**
 * "离开" on the CC live room's leave dialog closes it and finishes the room.
 */
public class LiveExitListener implements DialogInterface.OnClickListener {
    public final LiveCCDocActivity activity;

    public LiveExitListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before its activity finishes, so its window is not left on a
        // finishing activity.
        dialog.dismiss();
        activity.finish();
    }
}
