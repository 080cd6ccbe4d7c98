/*
 * Debounced click listener that hands every click it lets through to CorrectActivity.onClick,
 * which then picks its action from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.CorrectActivity;
import com.zalvetra.graduate.activity.CorrectActivity_ViewBinding;

public class CorrectActivityClickOne extends DebouncingOnClickListener {
    public final CorrectActivity_ViewBinding binding;
    public final CorrectActivity activity;

    public CorrectActivityClickOne(CorrectActivity_ViewBinding binding, CorrectActivity activity) {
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
