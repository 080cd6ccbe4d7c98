/*
 * Binds CloseAccountActivity's five view fields by id and attaches click listener objects to the
 * close button and btn_i_know, each built with this binding and the target. The two clickable
 * views are kept in fields so unbind can detach their listeners after nulling the target's fields.
 * A second unbind throws IllegalStateException.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.CloseAccountBindingClick;
import app.listener.CloseAccountBindingClickAlt;

public class CloseAccountActivity_ViewBinding implements Unbinder {
    public CloseAccountActivity target;
    public View closeAccountButtonView;
    public View knowButtonView;

    @UiThread
    public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseAccountActivity_ViewBinding(final CloseAccountActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.ckbConfirm = Utils.findRequiredViewAsType(source, R.id.ckb_confirm, "field 'ckbConfirm'", CheckBox.class);
        // Looked up as a plain View first, so the same reference serves both the cast field and
        // the listener registration.
        View view  = Utils.findRequiredView(source, R.id.btn_close_account, "field 'btnCloseAccount' and method 'onViewClicked'");
        target.btnCloseAccount = Utils.castView(view, R.id.btn_close_account, "field 'btnCloseAccount'", Button.class);
        closeAccountButtonView = view;
        view.setOnClickListener(new CloseAccountBindingClick(this, target));
        target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        // btn_i_know gets only a listener and no target field, and it reuses the local view
        // variable.
        view = Utils.findRequiredView(source, R.id.btn_i_know, "method 'onViewClicked'");
        knowButtonView = view;
        view.setOnClickListener(new CloseAccountBindingClickAlt(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ckbConfirm = null;
        target.btnCloseAccount = null;
        target.llApply = null;
        target.llResult = null;

        // Listeners are removed from the views, not only dropped from these fields, so later
        // clicks no longer reach them.
        closeAccountButtonView.setOnClickListener(null);
        closeAccountButtonView = null;
        knowButtonView.setOnClickListener(null);
        knowButtonView = null;
    }
}
