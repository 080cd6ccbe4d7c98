/*
 * Connects PasswordSettingActivity's fields to views found in the layout and sends taps on the
 * next button to a PasswordSettingClickListener. The constructor fills the target's fields and
 * keeps the button view so unbind can detach its listener and clear every reference.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.ClearEditText;
import com.zalvetra.graduate.customView.TGTitle;

import butterknife.internal.Utils;

import app.listener.PasswordSettingClickListener;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
  public PasswordSettingActivity target;

  public View btnNextView;

  @UiThread
  public PasswordSettingActivity_ViewBinding(PasswordSettingActivity target) {
    // The window's decor view is the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordSettingActivity_ViewBinding(final PasswordSettingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password_2, "field 'etPassword2'", ClearEditText.class);
    // One lookup serves both the btnNext field and the click listener, and btnNextView keeps it so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Click handling goes to PasswordSettingClickListener, which receives both this binding and
    // the activity.
    view.setOnClickListener(new PasswordSettingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordSettingActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.btnNext = null;

    // The listener is detached before the view reference is dropped.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
