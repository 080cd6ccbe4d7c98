/*
 * Title bar listener for the register screen. Back behaves like the system back key, and the right
 * title button has no effect.
 */
package app.listener;

import com.zalvetra.graduate.activity.RegisterActivity;
import com.zalvetra.graduate.customView.TGTitle;

// 注册界面
public class RegisterTitleListener implements TGTitle.TitleClickListener {
    public final RegisterActivity activity;

    public RegisterTitleListener(RegisterActivity activity) {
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
