/*
 * Second debounced listener for the free class detail screen. It holds the generated binding and
 * the activity, and forwards each accepted click with its View to the activity's onClick.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.activity.FreeClassDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FreeClassDetailClickListener extends DebouncingOnClickListener {

  public final FreeClassDetailActivity_ViewBinding binding;
  public final FreeClassDetailActivity activity;

  public FreeClassDetailClickListener(FreeClassDetailActivity_ViewBinding binding,
      FreeClassDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
