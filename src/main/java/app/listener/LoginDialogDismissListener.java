/*
 * Dialog button listener on the login screen. It closes the dialog it is attached to, whichever
 * button was pressed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LoginActivity;

// 登录界面对话框关闭按钮监听
public class LoginDialogDismissListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;

    public LoginDialogDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
