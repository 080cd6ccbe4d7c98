/*
 * Debounced click listener for the note detail screen. Each accepted click, with its View, goes to
 * the activity's onViewClicked, which then decides what the tapped view does.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.NoteDetailActivity;
import com.zalvetra.graduate.activity.NoteDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class NoteDetailClickListener extends DebouncingOnClickListener {

  public final NoteDetailActivity_ViewBinding binding;
  public final NoteDetailActivity activity;

  public NoteDetailClickListener(NoteDetailActivity_ViewBinding binding,
      NoteDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
