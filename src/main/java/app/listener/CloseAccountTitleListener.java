/*
 * Title bar listener for the close-account screen. Back acts like the system back key, and the
 * right title button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.CloseAccountActivity;
import com.zalvetra.graduate.customView.TGTitle;

// 注销账号界面
public class CloseAccountTitleListener implements TGTitle.TitleClickListener {
    public final CloseAccountActivity activity;

    public CloseAccountTitleListener(CloseAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegating to onBackPressed keeps title-bar back and hardware back identical.
     */
    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {
    }
}
