/*
 * Dialog button listener on the register screen. It closes its dialog, whichever button was
 * pressed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.RegisterActivity;

// 注册界面对话框关闭按钮监听
public class RegisterDialogDismissListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RegisterDialogDismissListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
