/*
 * Handles the OK button of a CustomDialog by reading the builder's OK listener at click time. With
 * none set it dismisses the dialog itself; otherwise it passes the dialog and -1 to that listener,
 * which then owns dismissing.
 */
package app.widget;

import android.view.View;

public class OkClickListener implements View.OnClickListener{
    private final CustomDialog.DialogBuilder builder;
    private final CustomDialog dialog;
    public OkClickListener(CustomDialog.DialogBuilder builder, CustomDialog dialog){
        this.builder=builder;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        if (CustomDialog.DialogBuilder.getOkListener(builder) == null) {
            dialog.dismiss();
        } else {
            CustomDialog.DialogBuilder.getOkListener(builder).onClick(dialog, -1);
        }
    }


}
