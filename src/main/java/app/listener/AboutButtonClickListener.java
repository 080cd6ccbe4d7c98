/*
 * Click handler for the About screen. ButterKnife's debouncing base drops a repeat click that
 * arrives before the previous one has been handled, then passes each accepted click and its View
 * to AboutActivity.onClick.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.AboutActivity;
import com.zalvetra.graduate.activity.AboutActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AboutButtonClickListener extends DebouncingOnClickListener {

  public final AboutActivity_ViewBinding binding;
  public final AboutActivity activity;

  public AboutButtonClickListener(AboutActivity_ViewBinding binding,
      AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
