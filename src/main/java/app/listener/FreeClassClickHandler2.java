/*
 * Passes debounced taps from a bound free-class detail view to the activity's onClick, where the
 * clicked view decides the action.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.activity.FreeClassDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FreeClassClickHandler2 extends DebouncingOnClickListener {
    private final FreeClassDetailActivity_ViewBinding binding;
    private final FreeClassDetailActivity activity;

    public FreeClassClickHandler2(FreeClassDetailActivity_ViewBinding binding, FreeClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A repeat tap that the base class drops never reaches the activity.
        this.activity.onClick(view);
    }
}
