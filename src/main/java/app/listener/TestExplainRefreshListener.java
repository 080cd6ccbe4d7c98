/*
 * A state layout whose refresh hook reloads the test explanation data through the activity.
 */
package app.listener;

import android.content.Context;

import app.widget.DefaultStateLayout;

import com.zalvetra.graduate.activity.TestExplainActivity;

public class TestExplainRefreshListener extends DefaultStateLayout {
    private final TestExplainActivity activity;

    public TestExplainRefreshListener(TestExplainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // Retries go through the activity's own load path.
        TestExplainActivity.reloadData(activity);
    }
}
