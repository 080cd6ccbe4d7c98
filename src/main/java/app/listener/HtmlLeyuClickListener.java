/*
 * Extends ButterKnife's DebouncingOnClickListener, which drops a click arriving before the
 * previous one has been fully handled, and passes each accepted click on to
 * HtmlLeyuActivity.onClick with the clicked view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.HtmlLeyuActivity;
import com.zalvetra.graduate.activity.HtmlLeyuActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding click listener that forwards the clicked view to the customer-service page's click
 * handler.
 */
public class HtmlLeyuClickListener extends DebouncingOnClickListener {

  public final HtmlLeyuActivity_ViewBinding binding;
  public final HtmlLeyuActivity activity;

  public HtmlLeyuClickListener(HtmlLeyuActivity_ViewBinding binding,
      HtmlLeyuActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
