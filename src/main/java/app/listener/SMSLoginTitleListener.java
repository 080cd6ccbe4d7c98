/*
 * Connects the SMS login screen's title bar to the activity. The back button runs the activity's
 * normal back handling, and the right-hand button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.SMSLoginActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class SMSLoginTitleListener implements TGTitle.TitleClickListener {
    public final SMSLoginActivity activity;

    public SMSLoginTitleListener(SMSLoginActivity activity) {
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
