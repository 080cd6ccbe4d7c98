/*
 * Binds AboutActivity's title and version views into its fields and sets a click listener on each
 * of the three rows, each listener holding this binding and the activity. unbind undoes all of it
 * and may run only once.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import butterknife.internal.Utils;

import app.listener.AboutButtonClickListener;
import app.listener.AboutTapClickListener;
import app.listener.AboutViewClickListener;

/**
 * Binds AboutActivity's views and sends each row's click to the activity; unbind removes them.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    public View agreementView;
    public View privacyView;
    public View serviceView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no source view given, the activity's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        agreementView = Utils.findRequiredView(source, R.id.item_agreement, "method 'onClick'");
        agreementView.setOnClickListener(new AboutButtonClickListener(this, target));
        privacyView = Utils.findRequiredView(source, R.id.item_privacy, "method 'onClick'");
        privacyView.setOnClickListener(new AboutTapClickListener(this, target));
        serviceView = Utils.findRequiredView(source, R.id.item_service, "method 'onClick'");
        serviceView.setOnClickListener(new AboutViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target null and throws, so each binding is cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvVersion = null;

        // Listeners are removed before the fields are nulled, so the views no longer hold this
        // binding or the activity.
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
    }
}
