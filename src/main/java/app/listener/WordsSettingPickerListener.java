/*
 * Updates the options picker's title while the first wheel moves, so it shows the chosen daily
 * word count.
 */
package app.listener;

import com.zalvetra.graduate.activity.WordsSettingActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

public class WordsSettingPickerListener implements OnOptionsSelectChangeListener {

  public final WordsSettingActivity activity;

  public WordsSettingPickerListener(WordsSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onOptionsSelectChanged(int options1, int options2, int options3) {
    // options1 is a zero-based index, so index 9 shows a count of 10. The other wheels are
    // ignored.
    WordsSettingActivity.getOptionsPicker(activity).setTitleText("每天学习单词" + (options1+1) + "个");
  }
}
