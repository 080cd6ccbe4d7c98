/*
 * Hands a debounced click on a bound view of the login screen to LoginActivity.onViewClicked,
 * passing the clicked view so the screen can tell the controls apart.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LoginActivity;
import com.zalvetra.graduate.activity.LoginActivity_ViewBinding;

public class LoginBindingClick extends butterknife.internal.DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public LoginBindingClick(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
