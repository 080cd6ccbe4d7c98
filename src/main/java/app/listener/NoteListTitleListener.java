/*
 * Connects the note list's title bar to the activity. Back runs onBackPressed, and the right-hand
 * action has no behavior.
 */
package app.listener;

import com.zalvetra.graduate.activity.MyNoteListActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class NoteListTitleListener implements TGTitle.TitleClickListener {

  public final MyNoteListActivity activity;

  public NoteListTitleListener(MyNoteListActivity activity) {
    this.activity = activity;
  }

  @Override public void onBackClick() {
    activity.onBackPressed();
  }

  @Override public void onRightClick() {

  }
}
