/*
 * Connects a CheckSmsCodeActivity to its layout: the constructor finds the phone text, the code
 * field and the next button, and hands clicks on the next button and on the resend view to
 * listener objects that get both this binding and the target. The two clicked views are kept in
 * fields so unbind can remove their listeners. unbind then sets the target's fields to null, and a
 * binding can be unbound only once.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.ClearEditText;

import butterknife.internal.Utils;

import app.listener.CheckSmsCodeNextClickListener;
import app.listener.CheckSmsCodeResendClickListener;

/**
 * Binds CheckSmsCodeActivity's views, the next button and the resend text; unbind clears them.
 */
public class CheckSmsCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind call is detected and refused.
     */
    public CheckSmsCodeActivity target;

    public View btnNextView;
    public View sendAgainView;

    @UiThread
    public CheckSmsCodeActivity_ViewBinding(CheckSmsCodeActivity target) {
        // Searches from the window's decor view, so any id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSmsCodeActivity_ViewBinding(final CheckSmsCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", ClearEditText.class);
        // One lookup serves both the field cast and the click binding, so the description names
        // both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new CheckSmsCodeNextClickListener(this, target));
        sendAgainView = Utils.findRequiredView(source, R.id.tv_send_again, "method 'sendAgain'");
        sendAgainView.setOnClickListener(new CheckSmsCodeResendClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSmsCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.etMsgCode = null;
        target.btnNext = null;

        // Listeners are detached before the view references are dropped, so the views stop calling
        // into a binding whose target is gone.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        sendAgainView.setOnClickListener(null);
        sendAgainView = null;
    }
}
