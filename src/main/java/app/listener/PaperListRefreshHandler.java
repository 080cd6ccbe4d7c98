/*
 * State layout whose retry runs the paper request again with whatever page index the activity
 * holds. Unlike pull-to-refresh, it does not reset the index to 1.
 */
package app.listener;

import android.content.Context;

import app.widget.DefaultStateLayout;

import com.zalvetra.graduate.activity.PaperListActivity;

/**
 * The state layout's retry for the paper list requests the current page again.
 */
public class PaperListRefreshHandler extends DefaultStateLayout {
    private final PaperListActivity activity;

    public PaperListRefreshHandler(PaperListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        PaperListActivity.accessRequestPapers(activity);
    }
}
