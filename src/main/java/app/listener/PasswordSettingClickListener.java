/*
 * Debounced click bridge for the password settings screen. Each accepted click hands the tapped
 * view to the activity's onViewClicked, which tells the views apart. The view binding is stored
 * beside the activity.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.PasswordSettingActivity;
import com.zalvetra.graduate.activity.PasswordSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PasswordSettingClickListener extends DebouncingOnClickListener {
    public final PasswordSettingActivity_ViewBinding binding;
    public final PasswordSettingActivity activity;

    public PasswordSettingClickListener(PasswordSettingActivity_ViewBinding binding, PasswordSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
