/*
 * Hands a debounced tap on a free-class detail view to the activity's shared onClick, so each tap
 * reaches it once.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.activity.FreeClassDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FreeClassClickHandler3 extends DebouncingOnClickListener {
    private final FreeClassDetailActivity_ViewBinding binding;
    private final FreeClassDetailActivity activity;

    public FreeClassClickHandler3(FreeClassDetailActivity_ViewBinding binding, FreeClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All branching by view happens in the activity, and this call passes the tapped view
        // unchanged.
        this.activity.onClick(view);
    }
}
