/*
 * Forwards a debounced tap on a bound settings view to the activity's shared onClick, which
 * selects the action from the view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickHandler extends DebouncingOnClickListener {
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingClickHandler(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class has already dropped rapid repeat taps by the time this runs.
        this.activity.onClick(view);
    }
}
