/*
 * Forwards a click on another bound view of the close-account screen to the same onViewClicked.
 * butterknife's DebouncingOnClickListener calls doClick only for clicks that are not quick
 * repeats.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.CloseAccountActivity;
import com.zalvetra.graduate.activity.CloseAccountActivity_ViewBinding;

public class CloseAccountBindingClickAlt extends butterknife.internal.DebouncingOnClickListener {
    public final CloseAccountActivity_ViewBinding binding;
    public final CloseAccountActivity target;

    public CloseAccountBindingClickAlt(CloseAccountActivity_ViewBinding binding, CloseAccountActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
