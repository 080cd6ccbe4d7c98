/*
 * Handles the cancel button of a two-button CustomDialog by reading the builder's cancel listener
 * at click time: with none set it dismisses the dialog itself, otherwise it passes the dialog and
 * -1 to that listener, which is then responsible for dismissing.
 */
package app.widget;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    private final CustomDialog.DialogBuilder builder;
    private final CustomDialog dialog;
    public CancelClickListener(CustomDialog.DialogBuilder builder, CustomDialog dialog) {
        this.builder=builder;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        if (CustomDialog.DialogBuilder.getCancelListener(builder) == null) {
            dialog.dismiss();
        } else {
            CustomDialog.DialogBuilder.getCancelListener(builder).onClick(dialog, -1);
        }
    }
}
