/*
 * State layout whose refresh action calls the test report activity's loadReportData, so a refresh
 * from the layout reloads the report.
 */
package app.listener;

import android.content.Context;

import app.widget.DefaultStateLayout;

import com.zalvetra.graduate.activity.TestReportActivity;

public class TestReportRefreshListener extends DefaultStateLayout {
    public final TestReportActivity activity;

    public TestReportRefreshListener(TestReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.loadReportData();
    }
}
