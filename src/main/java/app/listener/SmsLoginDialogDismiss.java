/*
 * Dialog button listener that only dismisses the dialog; its onClick does not use the stored SMS
 * login activity.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.SMSLoginActivity;

public class SmsLoginDialogDismiss implements DialogInterface.OnClickListener {
    public final SMSLoginActivity activity;

    public SmsLoginDialogDismiss(SMSLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
