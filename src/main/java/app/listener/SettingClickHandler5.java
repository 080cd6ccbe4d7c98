/*
 * Hands a debounced tap on a settings view to the activity's shared onClick method.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickHandler5 extends DebouncingOnClickListener {
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingClickHandler5(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps never reach this line, and the activity matches on the view.
        this.activity.onClick(view);
    }
}
