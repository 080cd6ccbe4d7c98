/*
 * Sends a tap on a bound settings view to the activity's onClick once the debouncing base class
 * allows it.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickHandler4 extends DebouncingOnClickListener {
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingClickHandler4(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All per-button logic lives in the activity, keyed by this view.
        this.activity.onClick(view);
    }
}
