/*
 * Dialog key listener reached through the drag listener: a back press that is not a repeat
 * dismisses the dialog and finishes the live activity.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class LiveBackKeyListener implements DialogInterface.OnKeyListener {
    public final LiveTouchDragListener listener;
    public LiveBackKeyListener(LiveTouchDragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialog.dismiss();
            listener.activity.finish();
        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
