/*
 * Passes a tap on a bound settings view on to the activity's single onClick after the base class
 * debounces it.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickHandler2 extends DebouncingOnClickListener {
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingClickHandler2(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view passed here.
        this.activity.onClick(view);
    }
}
