/*
 * Title bar handler for the password settings screen. Back performs the activity's normal back
 * press, and the right-hand title button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.PasswordSettingActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class PasswordSettingTitleListener implements TGTitle.TitleClickListener {
    public final PasswordSettingActivity activity;

    public PasswordSettingTitleListener(PasswordSettingActivity activity) {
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
