/*
 * State layout whose refresh action asks the live class list activity to request its list again,
 * so a refresh from the layout reloads the data.
 */
package app.listener;

import android.content.Context;

import app.widget.DefaultStateLayout;

import com.zalvetra.graduate.activity.LiveClassListActivity;

public class LiveClassListRefreshListener extends DefaultStateLayout {
    public final LiveClassListActivity activity;

    public LiveClassListRefreshListener(LiveClassListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        LiveClassListActivity.requestLiveListFor(activity);
    }
}
