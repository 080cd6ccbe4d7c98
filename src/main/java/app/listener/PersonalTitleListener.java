/*
 * Title bar handler for the personal screen. Back behaves as a system back press, and the right
 * button is ignored.
 */
package app.listener;

import com.zalvetra.graduate.activity.PersonalActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class PersonalTitleListener implements TGTitle.TitleClickListener {
    public final PersonalActivity activity;

    public PersonalTitleListener(PersonalActivity activity) {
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
