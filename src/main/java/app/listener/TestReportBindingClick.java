/*
 * Passes debounced clicks on the test report's bound views to the activity's onClick. Clicks
 * arriving before the ButterKnife base class re-enables itself are dropped, so a quick double tap
 * acts once.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.TestReportActivity;
import com.zalvetra.graduate.activity.TestReportActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TestReportBindingClick extends DebouncingOnClickListener {
    public final TestReportActivity_ViewBinding binding;
    public final TestReportActivity activity;

    public TestReportBindingClick(TestReportActivity_ViewBinding binding, TestReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
