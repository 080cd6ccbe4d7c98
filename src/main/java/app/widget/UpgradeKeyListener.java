/*
 * Key listener for a mandatory UpgradeDialog. It consumes every key, and the first press of back
 * dismisses the dialog and finishes the host activity, so the update cannot be skipped.
 */
package app.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class UpgradeKeyListener implements DialogInterface.OnKeyListener {

    public final UpgradeDialog dialog;

    public UpgradeKeyListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Repeats from a held back key are ignored, so the dismiss and finish happen once.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            dialog.dismiss();
            ((Activity) UpgradeDialog.getHostContext(UpgradeKeyListener.this.dialog)).finish();
        }
        // Returning true for every key keeps the default handling from closing the dialog.
        return true;
    }
}
