/*
 * Forwards a click on a view of the close-account screen to that screen's onViewClicked, once
 * butterknife's DebouncingOnClickListener has let it through. The view is passed on unchanged, so
 * the screen can tell which control was tapped.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.CloseAccountActivity;
import com.zalvetra.graduate.activity.CloseAccountActivity_ViewBinding;

public class CloseAccountBindingClick extends butterknife.internal.DebouncingOnClickListener {
    public final CloseAccountActivity_ViewBinding binding;
    public final CloseAccountActivity target;

    public CloseAccountBindingClick(CloseAccountActivity_ViewBinding binding, CloseAccountActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
