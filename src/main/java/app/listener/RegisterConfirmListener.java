/*
 * Confirm button of a register-screen dialog. It opens the login page, closes the dialog and then
 * finishes the register activity, so going back does not return to it.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LoginActivity;
import com.zalvetra.graduate.activity.RegisterActivity;

// 注册界面对话框确认按钮监听，跳转登录界面
public class RegisterConfirmListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RegisterConfirmListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RegisterActivity.openPage(activity, LoginActivity.class);
        dialog.dismiss();
        activity.finish();
    }
}
