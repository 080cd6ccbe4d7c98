package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.TestReportActivity;
import com.zalvetra.graduate.activity.TestReportActivity_ViewBinding;

import d.a.c_2;

/**
 * Click binding for the test report. Taps go to the activity's onClick, which checks the view id.
 */
public class TestReportBindingTap extends c_2 {
    public final TestReportActivity_ViewBinding binding;
    public final TestReportActivity activity;

    public TestReportBindingTap(TestReportActivity_ViewBinding binding, TestReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        activity.onClick(view);
    }
}
