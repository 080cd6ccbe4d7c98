/*
 * Binds ModifyNickNameActivity's back button and name field, and attaches click listeners to the
 * back and iv_share buttons. Each listener holds this binding and the activity. unbind clears all
 * of them and refuses to run twice.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;

import app.listener.ModifyNickNameClickListener;
import app.listener.ModifyNickNameTapListener;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  public ModifyNickNameActivity target;

  public View backView;

  public View shareView;

  @UiThread
  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    View view;
    // btn_back is looked up once and used both as the btnBack field and as a click target;
    // castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept so unbind can remove its listener.
    backView = view;
    view.setOnClickListener(new ModifyNickNameClickListener(this, target));
    target.activityModifyNickNameEt = Utils.findRequiredViewAsType(source, R.id.activity_modify_nick_name_et, "field 'activityModifyNickNameEt'", EditText.class);
    // iv_share is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new ModifyNickNameTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.activityModifyNickNameEt = null;

    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
