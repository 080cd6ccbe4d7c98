package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LauncherActivity;
import com.zalvetra.graduate.activity.LauncherActivity_ViewBinding;

import d.a.c_2;

/**
 * Passes launcher clicks straight to the activity's onClick, which picks the action by view id.
 */
public class LauncherClickListener extends c_2 {
    public final LauncherActivity_ViewBinding binding;
    public final LauncherActivity activity;

    public LauncherClickListener(LauncherActivity_ViewBinding binding, LauncherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        activity.onClick(view);
    }
}
