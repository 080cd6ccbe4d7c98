/*
 * Another debounced bridge into the test explanation screen. Accepted clicks call the activity's
 * onClick with the tapped view, so all three bridges share the same handler.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.TestExplainActivity;
import com.zalvetra.graduate.activity.TestExplainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TestExplainClickListener3 extends DebouncingOnClickListener {
    public final TestExplainActivity_ViewBinding binding;
    public final TestExplainActivity activity;

    public TestExplainClickListener3(TestExplainActivity_ViewBinding binding, TestExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
