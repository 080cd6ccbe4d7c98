/*
 * Options-picker listener that turns the first wheel's index into a words-per-day count. The other
 * wheels and the view are ignored.
 */
package app.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zalvetra.graduate.activity.WordsSettingActivity;

/**
 * Picker confirm: stores the picked words-per-day count and shows it in the two digit views.
 */
public class WordsSettingPickerListener2 implements OnOptionsSelectListener {

    public final WordsSettingActivity activity;

    public WordsSettingPickerListener2(WordsSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The return value of setDayWordCount feeds callShowNumber directly, so the digits show what
     * was stored. Example: index 9 stores 10.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 is 0-based, so index 0 is 1 word per day.
        WordsSettingActivity.callShowNumber(activity, WordsSettingActivity.setDayWordCount(activity, options1 + 1));
    }
}
