/*
 * Title bar listener for the login screen. Back behaves like the system back key, and the right
 * title button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.LoginActivity;
import com.zalvetra.graduate.customView.TGTitle;

// 登录界面
public class LoginTitleListener implements TGTitle.TitleClickListener {
    public final LoginActivity activity;

    public LoginTitleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {
    }
}
