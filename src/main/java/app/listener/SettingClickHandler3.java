/*
 * Relays debounced taps from a settings view to the activity's onClick, where the tapped view
 * decides the action.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickHandler3 extends DebouncingOnClickListener {
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingClickHandler3(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No state is kept here; the view is passed through as is.
        this.activity.onClick(view);
    }
}
