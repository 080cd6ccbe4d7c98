/*
 * Passes a debounced click on a bound view of the register screen to RegisterActivity.onClick,
 * which receives the tapped view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.RegisterActivity;
import com.zalvetra.graduate.activity.RegisterActivity_ViewBinding;

public class RegisterBindingClick extends butterknife.internal.DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity target;

    public RegisterBindingClick(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
