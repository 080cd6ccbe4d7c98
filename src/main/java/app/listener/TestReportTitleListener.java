/*
 * Title bar handler for the test report. The back button performs the activity's back press, and
 * the right-hand button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.TestReportActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class TestReportTitleListener implements TGTitle.TitleClickListener {
    public final TestReportActivity activity;

    public TestReportTitleListener(TestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
