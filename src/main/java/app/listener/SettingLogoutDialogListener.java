/*
 * Logs the user out on dialog confirmation. It clears stored user data, closes the dialog and this
 * screen, finishes MainActivity through the activity stack and opens the login guidance page.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zalvetra.graduate.activity.LoginGuidanceActivity;
import com.zalvetra.graduate.activity.MainActivity;
import com.zalvetra.graduate.activity.SettingActivity;

import app.activity.stack.ActivityStack;
import app.util.AppPrefs;

public class SettingLogoutDialogListener implements DialogInterface.OnClickListener {
    
    public final SettingActivity activity;
    
    public SettingLogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When nobody is logged in, only a toast appears and the dialog is left open.
        if (AppPrefs.isLoggedIn()) {
            AppPrefs.clearUserData();
            dialog.dismiss();
            activity.onBackPressed();
            ActivityStack.getInstance().finishActivities(MainActivity.class);
            SettingActivity.openPage(activity, LoginGuidanceActivity.class);
        } else {
            Toast.makeText(activity.mContext, "已退出登录", Toast.LENGTH_SHORT).show();
        }
    }
}
