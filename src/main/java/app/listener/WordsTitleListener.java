/*
 * Maps the word screen's title bar: the right button opens settings and back leaves the screen.
 */
package app.listener;

import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class WordsTitleListener implements TGTitle.TitleClickListener {
    private final WordsActivity activity;

    public WordsTitleListener(WordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // Settings are opened through the activity.
        WordsActivity.callOpenSettings(activity);
    }

    @Override
    public void onBackClick() {
        // Uses the activity's normal back handling.
        activity.onBackPressed();
    }
}
