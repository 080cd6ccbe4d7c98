/*
 * A third debounced click handler for the login screen. It also routes to onViewClicked, so every
 * one of these login clicks ends in the same dispatch method.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LoginActivity;
import com.zalvetra.graduate.activity.LoginActivity_ViewBinding;

public class LoginBindingClickAltTwo extends butterknife.internal.DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public LoginBindingClickAltTwo(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
