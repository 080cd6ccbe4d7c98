/*
 * Stores each switch change as the no-wifi playback preference. The activity is not touched, so
 * the setting takes effect wherever that preference is read.
 */
package app.listener;

import com.suke.widget.SwitchButton;
import com.zalvetra.graduate.activity.SettingActivity;

import app.util.AppPrefs;

public class SettingSwitchListener implements SwitchButton.OnCheckedChangeListener {
    
    public final SettingActivity activity;
    
    public SettingSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        AppPrefs.setNoWifiPlay(isChecked);
    }
}
