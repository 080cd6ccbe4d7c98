/*
 * Debounced click listener that hands every click it lets through to
 * LoginGuidanceActivity.onClick, which then picks its action from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.LoginGuidanceActivity;
import com.zalvetra.graduate.activity.LoginGuidanceActivity_ViewBinding;

public class LoginGuidanceClickFive extends DebouncingOnClickListener {
    public final LoginGuidanceActivity_ViewBinding binding;
    public final LoginGuidanceActivity activity;

    public LoginGuidanceClickFive(LoginGuidanceActivity_ViewBinding binding, LoginGuidanceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops too-quick repeat clicks before calling doClick, so the activity
        // only sees the accepted ones.
        activity.onClick(view);
    }
}
