/*
 * Binds the web screen's title bar, close button, WebView and progress bar from a root view into
 * the activity, and wires the close button's click listener. unbind clears these fields, detaches
 * the listener and may run only once.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.CustomWebView;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.HtmlClickListener;

public class HtmlActivity_ViewBinding implements Unbinder {
    public HtmlActivity target;

    /**
     * Kept so unbind can remove the close button's listener.
     */
    public View finishView;

    @UiThread
    public HtmlActivity_ViewBinding(HtmlActivity target) {
        // The decor view is the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        // The close button is both a field and a click target, so it is found once as a View and
        // then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", ImageView.class);
        finishView = view;
        view.setOnClickListener(new HtmlClickListener(this, target));
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlActivity target = this.target;
        // Throws on a second call, since target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.btnFinish = null;
        target.webView = null;
        target.progressBar = null;

        // Detaching the listener drops its reference to this binding and the activity.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
