/*
 * Butter Knife binding for SearchDetailActivity. The constructor finds the frame under the
 * window's decor view, or under a given root, and stores it in the activity field. unbind clears
 * that field and the link to the activity.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

public class SearchDetailActivity_ViewBinding implements Unbinder {
    public SearchDetailActivity target;

    @UiThread
    public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
        this.target = target;

        target.fl_search_detail = Utils.findRequiredViewAsType(source, R.id.fl_search_detail, "field 'fl_search_detail'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDetailActivity target = this.target;
        // target is cleared right after this check, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_search_detail = null;
    }
}
