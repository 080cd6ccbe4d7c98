/*
 * Debounced click listener for the free class detail screen. ButterKnife's base class drops a
 * repeat click that arrives before the previous one finishes, then forwards the view here.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.activity.FreeClassDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FreeClassBindClickListener extends DebouncingOnClickListener {

  public final FreeClassDetailActivity_ViewBinding binding;
  public final FreeClassDetailActivity activity;

  public FreeClassBindClickListener(FreeClassDetailActivity_ViewBinding binding,
      FreeClassDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped View is passed through unchanged, so one onClick serves every view bound to this
    // listener.
    activity.onClick(view);
  }
}
