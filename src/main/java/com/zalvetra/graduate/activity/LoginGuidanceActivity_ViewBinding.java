/*
 * Attaches ButterKnife click listeners to the four buttons of LoginGuidanceActivity and removes
 * them again in unbind. No view is stored on the activity, which declares no bound fields, so the
 * views are kept only here for unbind to clear.
 */
package com.zalvetra.graduate.activity;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

import app.listener.LoginGuidanceClickFour;
import app.listener.LoginGuidanceClickFive;
import app.listener.LoginGuidanceClickThree;
import app.listener.LoginGuidanceClickTwo;

public class LoginGuidanceActivity_ViewBinding implements Unbinder {
    public LoginGuidanceActivity target;

    public View btnLoginView;
    public View btnRegisterView;
    public View tvKankanView;
    public View tvDuanxinView;

    @UiThread
    public LoginGuidanceActivity_ViewBinding(LoginGuidanceActivity target) {
        // This binds against the window's decor view, so the activity's layout must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginGuidanceActivity_ViewBinding(final LoginGuidanceActivity target, View source) {
        this.target = target;

        // Each id is a required view. If the layout lacks one, ButterKnife throws while binding,
        // and the description names the onClick method the view was meant for.
        View view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        btnLoginView = view;
        view.setOnClickListener(new LoginGuidanceClickFive(this, target));
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        btnRegisterView = view;
        view.setOnClickListener(new LoginGuidanceClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_kankan, "method 'onClick'");
        tvKankanView = view;
        view.setOnClickListener(new LoginGuidanceClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.tv_duanxin, "method 'onClick'");
        tvDuanxinView = view;
        view.setOnClickListener(new LoginGuidanceClickFour(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginGuidanceActivity target = this.target;
        // Because target is nulled right after this check, calling unbind a second time throws
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Each listener is detached before its view reference is dropped, so the views stop
        // holding listener objects tied to the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        tvKankanView.setOnClickListener(null);
        tvKankanView = null;
        tvDuanxinView.setOnClickListener(null);
        tvDuanxinView = null;
    }
}
