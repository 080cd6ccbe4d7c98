/*
 * Connects the correction screen's title bar to the activity. The back button runs the activity's
 * normal back handling, and the right-hand button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.CorrectActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class CorrectTitleListener implements TGTitle.TitleClickListener {
    public final CorrectActivity activity;

    public CorrectTitleListener(CorrectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
