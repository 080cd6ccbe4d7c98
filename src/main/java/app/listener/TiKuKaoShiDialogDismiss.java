/*
 * Dialog button listener that only dismisses the dialog; its onClick does not use the stored exam
 * activity.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

public class TiKuKaoShiDialogDismiss implements DialogInterface.OnClickListener {
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiDialogDismiss(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
