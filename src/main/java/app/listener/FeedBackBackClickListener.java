/*
 * Turns a click on whatever view it is attached to into FeedBackActivity.onBackPressed, so the tap
 * acts like the system back key.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.FeedBackActivity;

public class FeedBackBackClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
