/*
 * Connects WordsCollectActivity to its layout: the constructor fills the title, plan label, word
 * text, collect button and paraphrase list fields, and attaches a WordsCollectClickListener built
 * from this binding and the activity to the collect button. unbind clears those fields, detaches
 * the listener and may run only once.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.listener.WordsCollectClickListener;

public class WordsCollectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which then treats a second call as an error.
     */
    public WordsCollectActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    public View shoucangView;

    @UiThread
    public WordsCollectActivity_ViewBinding(WordsCollectActivity target) {
        // Uses the decor view as the search root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsCollectActivity_ViewBinding(final WordsCollectActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.tvTodayPlan = Utils.findRequiredViewAsType(source, R.id.tv_today_plan, "field 'tvTodayPlan'", TextView.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
        // The collect button is looked up once and used both as the tvShoucang field and as the
        // click view.
        view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
        target.tvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
        shoucangView = view;
        view.setOnClickListener(new WordsCollectClickListener(this, target));
        target.rvParaPhrase = Utils.findRequiredViewAsType(source, R.id.rv_paraPhrase, "field 'rvParaPhrase'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsCollectActivity target = this.target;
        // Throws IllegalStateException when the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTodayPlan = null;
        target.tvWord = null;
        target.tvShoucang = null;
        target.rvParaPhrase = null;

        shoucangView.setOnClickListener(null);
        shoucangView = null;
    }
}
