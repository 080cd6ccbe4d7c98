/*
 * Maps the message screen's title bar: back closes the screen, while the right button has no
 * action.
 */
package app.listener;

import com.zalvetra.graduate.activity.MyMessageListActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class MessageTitleListener implements TGTitle.TitleClickListener {
    private final MyMessageListActivity activity;

    public MessageTitleListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        // Uses the activity's normal back handling.
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
