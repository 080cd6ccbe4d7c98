/*
 * Connects WordsSettingActivity to its layout: the constructor fills the title and the two digit
 * fields, and gives the settings row and the commit button each their own
 * WordsSettingClickListener2 built from this binding and the activity. unbind clears the fields,
 * detaches both listeners and may run only once.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.WordsSettingClickListener2;

public class WordsSettingActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; null means the bindings were already released.
     */
    public WordsSettingActivity target;

    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    public View settingView;
    public View commitView;

    @UiThread
    public WordsSettingActivity_ViewBinding(WordsSettingActivity target) {
        // Searches from the decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsSettingActivity_ViewBinding(final WordsSettingActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
        target.tvGe = Utils.findRequiredViewAsType(source, R.id.tv_ge, "field 'tvGe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new WordsSettingClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        commitView = view;
        // A second, separate listener instance of the same class serves the commit button.
        view.setOnClickListener(new WordsSettingClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsSettingActivity target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvShi = null;
        target.tvGe = null;

        settingView.setOnClickListener(null);
        settingView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
