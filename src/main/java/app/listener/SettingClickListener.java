/*
 * Passes debounced clicks on settings views to SettingActivity.onClick. ButterKnife suppresses a
 * click that lands before its shared enable flag is reset by a posted runnable.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.activity.SettingActivity_ViewBinding;

public class SettingClickListener extends DebouncingOnClickListener {
    
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;
    
    public SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
