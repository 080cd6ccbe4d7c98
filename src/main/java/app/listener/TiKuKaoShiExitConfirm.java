/*
 * Exit-confirm listener: it dismisses the dialog first and then finishes the exam activity, so the
 * dialog closes before its activity does.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

public class TiKuKaoShiExitConfirm implements DialogInterface.OnClickListener {
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiExitConfirm(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
