/*
 * Debounced click bridge for the test explanation screen. Each accepted click passes the tapped
 * view to the activity's shared onClick, which decides the action by view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.TestExplainActivity;
import com.zalvetra.graduate.activity.TestExplainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TestExplainClickListener2 extends DebouncingOnClickListener {
    public final TestExplainActivity_ViewBinding binding;
    public final TestExplainActivity activity;

    public TestExplainClickListener2(TestExplainActivity_ViewBinding binding, TestExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
