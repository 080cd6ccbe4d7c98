/*
 * Connects the collected words screen's title bar to the activity. Back runs onBackPressed, and
 * the right-hand action has no behavior.
 */
package app.listener;

import com.zalvetra.graduate.activity.WordsCollectActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class WordsCollectTitleListener implements TGTitle.TitleClickListener {

  public final WordsCollectActivity activity;

  public WordsCollectTitleListener(WordsCollectActivity activity) {
    this.activity = activity;
  }

  @Override public void onBackClick() {
    activity.onBackPressed();
  }

  @Override public void onRightClick() {

  }
}
