/*
 * Debounced click listener for the words screen. ButterKnife's base drops repeat clicks, and each
 * accepted click, with its View, is forwarded to the activity's onViewClicked.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.activity.WordsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WordsBindingClickListener extends DebouncingOnClickListener {

  public final WordsActivity_ViewBinding binding;
  public final WordsActivity activity;

  public WordsBindingClickListener(WordsActivity_ViewBinding binding, WordsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
