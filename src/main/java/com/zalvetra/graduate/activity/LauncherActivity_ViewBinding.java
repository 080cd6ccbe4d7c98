/*
 * Binds LauncherActivity's skip label and advertising image from a root view and sends skip clicks
 * to LauncherClickListener, then undoes all of this in unbind. The one-argument constructor uses
 * the window's decor view as that root.
 */
package com.zalvetra.graduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;

import app.listener.LauncherClickListener;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity target;

  public View viewTvSkip;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClick'");
    target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    // Kept here so unbind can still detach the listener after the activity's field has been
    // cleared.
    viewTvSkip = view;
    view.setOnClickListener(new LauncherClickListener(this, target));
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_skip = null;
    target.ivAdvertising = null;

    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
