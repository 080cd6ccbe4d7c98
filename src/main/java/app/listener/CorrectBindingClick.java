/*
 * Hands a click on a bound view of the correction screen to the screen's onClick, after the
 * debouncing base class has filtered out rapid repeat clicks.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.CorrectActivity;
import com.zalvetra.graduate.activity.CorrectActivity_ViewBinding;

public class CorrectBindingClick extends butterknife.internal.DebouncingOnClickListener {
    public final CorrectActivity_ViewBinding binding;
    public final CorrectActivity target;

    public CorrectBindingClick(CorrectActivity_ViewBinding binding, CorrectActivity target) {
        this.binding = binding;
        this.target = target;
    }
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
