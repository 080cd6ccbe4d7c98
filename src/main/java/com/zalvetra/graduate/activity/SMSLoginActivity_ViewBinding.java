/*
 * ButterKnife binder for SMSLoginActivity. The constructor finds each required view under the
 * given root, stores it in the activity's public fields, and attaches click listeners to the send
 * and login buttons. The one-argument constructor uses the window's decor view as the root. unbind
 * clears those fields and both listeners, and a second call throws.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.ClearEditText;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.SmsLoginClickThree;
import app.listener.SmsLoginClickTwo;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a repeated unbind is detected.
   */
  public SMSLoginActivity target;

  /**
   * The send button view, kept so unbind can remove its click listener.
   */
  public View view2131296399;

  /**
   * The login button view, kept for the same reason.
   */
  public View view2131296386;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tgTitle'", TGTitle.class);
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", ClearEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view2131296399 = view;
    view.setOnClickListener(new SmsLoginClickThree(this,target));
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new SmsLoginClickTwo(this,target));
    target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    target.cb_yinsi = Utils.findRequiredViewAsType(source, R.id.cb_yinsi, "field 'cb_yinsi'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is nulled, so the rest of the method can
    // still clear its views.
    SMSLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tgTitle = null;
    target.etUserId = null;
    target.etYanzhengma = null;
    target.btnSend = null;
    target.btnLogin = null;
    target.tv_yinsi = null;
    target.cb_yinsi = null;

    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
