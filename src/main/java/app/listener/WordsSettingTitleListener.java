/*
 * Title listener that routes back to onBackPressed, so the title bar's back acts like the system
 * back key.
 */
package app.listener;

import com.zalvetra.graduate.activity.WordsSettingActivity;
import com.zalvetra.graduate.customView.TGTitle;

/**
 * Title bar of the words-plan screen: back closes it; the right action does nothing.
 */
public class WordsSettingTitleListener implements TGTitle.TitleClickListener {

    public final WordsSettingActivity activity;

    public WordsSettingTitleListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    /**
     * Left empty; the interface requires the method.
     */
    @Override
    public void onRightClick() {
    }
}
