/*
 * Dialog button handler on the register screen. It opens RegisterActivity again with FromType set
 * to Register and the phone from getPhone, then closes the dialog and finishes the current
 * instance, so only the new one remains.
 */
package app.listener;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zalvetra.graduate.activity.RegisterActivity;

public class RegisterDialogClickListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RegisterDialogClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putString("FromType", "Register");
        // The phone is read before finish is called, while the current activity still holds it.
        bundle.putString("RegisterPhone", RegisterActivity.getPhone(this.activity));
        RegisterActivity.openPage(this.activity, RegisterActivity.class, bundle);
        dialog.dismiss();
        this.activity.finish();
    }
}
