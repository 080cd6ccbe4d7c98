/*
 * Debounced click listener for the collected words screen. The View is dropped and the activity's
 * no-argument onViewClicked runs, so every view bound to it triggers the same action.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WordsCollectActivity;
import com.zalvetra.graduate.activity.WordsCollectActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WordsCollectClickListener extends DebouncingOnClickListener {

  public final WordsCollectActivity_ViewBinding binding;
  public final WordsCollectActivity activity;

  public WordsCollectClickListener(WordsCollectActivity_ViewBinding binding,
      WordsCollectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
