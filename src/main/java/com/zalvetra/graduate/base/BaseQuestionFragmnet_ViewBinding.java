/*
 * The constructor looks up R.id.title in the source view and stores it in the fragment;
 * findRequiredView throws if that view is absent. unbind clears the field and the target
 * reference, and a second call throws IllegalStateException.
 */
package com.zalvetra.graduate.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;

public class BaseQuestionFragmnet_ViewBinding implements Unbinder {
  public BaseQuestionFragmnet target;

  @UiThread
  public BaseQuestionFragmnet_ViewBinding(BaseQuestionFragmnet target, View source) {
    this.target = target;

    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseQuestionFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
