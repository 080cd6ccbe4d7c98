/*
 * Binds the web screen's phone and back buttons, title, WebView and progress bar from a root view
 * into the activity. Each button gets its own HtmlLeyuClickListener instance. The activity's
 * onClick switches on the view id, so one listener class serves both buttons. unbind clears the
 * fields and detaches both listeners, and throws if run twice.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;

import app.listener.HtmlLeyuClickListener;

public class HtmlLeyuActivity_ViewBinding implements Unbinder {
    public HtmlLeyuActivity target;

    /**
     * Both buttons are kept here so unbind can remove their listeners.
     */
    public View phoneView;

    public View backView;

    @UiThread
    public HtmlLeyuActivity_ViewBinding(HtmlLeyuActivity target) {
        // The decor view is the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HtmlLeyuActivity_ViewBinding(final HtmlLeyuActivity target, View source) {
        this.target = target;

        View view;
        // Each button is found once as a View and then cast to ImageView for the activity's field.
        view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
        target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new HtmlLeyuClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new HtmlLeyuClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlLeyuActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPhone = null;
        target.btnBack = null;
        target.tvTitle = null;
        target.webView = null;
        target.progressBar = null;

        // Detaching the listeners drops their references to this binding and the activity.
        phoneView.setOnClickListener(null);
        phoneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
