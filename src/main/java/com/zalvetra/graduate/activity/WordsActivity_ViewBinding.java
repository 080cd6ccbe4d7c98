/*
 * Connects WordsActivity to its layout: the constructor looks up the title, pager, result panel
 * and three click views, stores them in the activity's fields and gives each click view its own
 * listener object built from this binding and the activity. unbind reverses this and may run only
 * once.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.WordsBindingClickListener;
import app.listener.WordsClickHandler;
import app.listener.WordsClickHandler2;

public class WordsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    public WordsActivity target;

    /**
     * Click views are kept here so unbind can detach their listeners.
     */
    public View changePlanView;
    public View aginView;
    public View backView;

    @UiThread
    public WordsActivity_ViewBinding(WordsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsActivity_ViewBinding(final WordsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.vpWords = Utils.findRequiredViewAsType(source, R.id.vp_words, "field 'vpWords'", ViewPager.class);
        target.layout_resoult = Utils.findRequiredView(source, R.id.layout_resoult, "field 'layout_resoult'");
        // findRequiredView throws if the id is not in the layout; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_change_plan, "field 'tvChangePlan' and method 'onViewClicked'");
        target.tvChangePlan = Utils.castView(view, R.id.tv_change_plan, "field 'tvChangePlan'", TextView.class);
        changePlanView = view;
        view.setOnClickListener(new WordsClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_agin, "method 'onViewClicked'");
        aginView = view;
        view.setOnClickListener(new WordsClickHandler2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new WordsBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.vpWords = null;
        target.layout_resoult = null;
        target.tvChangePlan = null;

        changePlanView.setOnClickListener(null);
        changePlanView = null;
        aginView.setOnClickListener(null);
        aginView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
