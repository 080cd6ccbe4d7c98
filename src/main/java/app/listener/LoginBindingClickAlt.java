/*
 * A second debounced click handler for the login screen, bound to another view. Like the first, it
 * passes the clicked view on to onViewClicked.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LoginActivity;
import com.zalvetra.graduate.activity.LoginActivity_ViewBinding;

public class LoginBindingClickAlt extends butterknife.internal.DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public LoginBindingClickAlt(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
