/*
 * Confirm handler for deleting a collected word. It closes the dialog, then asks the words
 * presenter to delete the current word for the stored user and learning plan.
 */
package app.listener;

import android.content.DialogInterface;

import app.presenter.WordsPresenter;
import app.util.AppPrefs;
import com.zalvetra.graduate.activity.WordsCollectActivity;

public class WordsCollectDeleteDialogListener implements DialogInterface.OnClickListener {

  public final WordsCollectActivity activity;

  public WordsCollectDeleteDialogListener(WordsCollectActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // getWordInfo must return a word at this point, because its id is read.
    dialog.dismiss();
    ((WordsPresenter) WordsCollectActivity.getCollectPresenter(activity)).deleteWord(AppPrefs.getUserID(),
        AppPrefs.getWordsLearningPlan(), WordsCollectActivity.getWordInfo(activity).getId(), 0);
  }
}
