/*
 * Wires LoginActivity to its layout with ButterKnife. The constructor looks up each required view,
 * stores it in the activity's public fields, and attaches click listeners to the login button and
 * the forgot-password and register links; unbind reverses all of it. The views that carry
 * listeners are also kept here, because unbind still needs them after it nulls the activity
 * fields.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.ClearEditText;
import com.zalvetra.graduate.customView.TGTitle;

import butterknife.internal.Utils;

import app.listener.LoginBindingClick;
import app.listener.LoginBindingClickAlt;
import app.listener.LoginBindingClickAltTwo;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View btnLoginView;
    public View tvForgetView;
    public View tvRegisterView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // This form binds against the window's decor view, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", ClearEditText.class);
        target.etUserKeyword = Utils.findRequiredViewAsType(source, R.id.et_user_keyword, "field 'etUserKeyword'", ClearEditText.class);
        // btn_login is both a field and a click target, so it is found once as a plain View and
        // then cast, instead of going through findRequiredViewAsType. A missing view or a view of
        // the wrong type makes ButterKnife throw, and the description string goes into the
        // message.
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // Each listener gets both this binding and the target. The ids bound here are the same
        // ones that the @OnClick on onViewClicked lists.
        view.setOnClickListener(new LoginBindingClick(this, target));
        target.tgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tgTitle'", TGTitle.class);
        target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
        target.cb_yinsi = Utils.findRequiredViewAsType(source, R.id.cb_yinsi, "field 'cb_yinsi'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        tvForgetView = view;
        view.setOnClickListener(new LoginBindingClickAlt(this, target));
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        tvRegisterView = view;
        view.setOnClickListener(new LoginBindingClickAltTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target field is cleared right after the null check, so a second unbind throws
        // instead of running the clearing twice. The local copy is what the following lines clear.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etUserId = null;
        target.etUserKeyword = null;
        target.btnLogin = null;
        target.tgTitle = null;
        target.tv_yinsi = null;
        target.cb_yinsi = null;

        // The listeners are detached before the view references are dropped, so the views no
        // longer hold listener objects that point back at the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
    }
}
