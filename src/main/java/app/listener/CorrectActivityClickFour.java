/*
 * Debounced click listener that hands every click it lets through to CorrectActivity.onClick,
 * which then picks its action from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.CorrectActivity;
import com.zalvetra.graduate.activity.CorrectActivity_ViewBinding;

public class CorrectActivityClickFour extends DebouncingOnClickListener {
    public final CorrectActivity_ViewBinding binding;
    public final CorrectActivity activity;

    public CorrectActivityClickFour(CorrectActivity_ViewBinding binding, CorrectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class decides whether this click is a too-quick repeat; only clicks it accepts
        // reach this forwarding call.
        activity.onClick(view);
    }
}
