/*
 * Connects RegisterActivity's title and phone field to views in the layout and sends taps on the
 * register button to a RegisterBindingClick listener. The button view is kept so unbind can detach
 * its listener after clearing the activity's fields. unbind throws if the binding was already
 * cleared.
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

import app.listener.RegisterBindingClick;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tgTitle'", TGTitle.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etPhone'", ClearEditText.class);
    // One lookup fills both the btnRegister field and the click target, and btnRegisterView keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new RegisterBindingClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tgTitle = null;
    target.etPhone = null;
    target.btnRegister = null;

    // The listener is removed before the view reference is dropped.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
