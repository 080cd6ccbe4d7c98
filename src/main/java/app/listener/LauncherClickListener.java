/*
 * Debounced click bridge for the launcher screen. Each accepted click passes the tapped view to
 * the activity's onClick, which decides what to do based on which view it receives.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LauncherActivity;
import com.zalvetra.graduate.activity.LauncherActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LauncherClickListener extends DebouncingOnClickListener {
    public final LauncherActivity_ViewBinding binding;
    public final LauncherActivity activity;

    public LauncherClickListener(LauncherActivity_ViewBinding binding, LauncherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
