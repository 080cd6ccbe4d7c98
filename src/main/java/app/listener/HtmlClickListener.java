/*
 * Debounced click listener for the HTML page screen. It drops the View and calls the activity's
 * no-argument onClick, so every view bound to it triggers the same action.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.HtmlActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HtmlClickListener extends DebouncingOnClickListener {

  public final HtmlActivity_ViewBinding binding;
  public final HtmlActivity activity;

  public HtmlClickListener(HtmlActivity_ViewBinding binding,
      HtmlActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
