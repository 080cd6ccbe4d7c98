/*
 * Dialog button listener that dismisses the dialog, then finishes the live activity it reaches
 * through the drag listener's activity field.
 */
package app.listener;

import android.content.DialogInterface;

public class LiveDialogOkListener implements DialogInterface.OnClickListener {

    public final LiveTouchDragListener listener;
    public LiveDialogOkListener(LiveTouchDragListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.activity.finish();
    }
}
