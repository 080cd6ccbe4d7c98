/*
 * Maps the settings title bar's back button to the activity's onBackPressed. The right button
 * callback is empty, so that button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class SettingTitleListener implements TGTitle.TitleClickListener {
    
    public final SettingActivity activity;
    
    public SettingTitleListener(SettingActivity activity) {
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
