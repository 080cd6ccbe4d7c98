/*
 * Wires the three views of ChooseExamActivity into its fields by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * layout is set; unbind throws IllegalStateException if called a second time.
 */
package com.zalvetra.graduate.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

public class ChooseExamActivity_ViewBinding implements Unbinder {
    public ChooseExamActivity target;

    @UiThread
    public ChooseExamActivity_ViewBinding(ChooseExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseExamActivity_ViewBinding(ChooseExamActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is of
        // another type.
        target.tgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tgTitle'", TGTitle.class);
        target.rvLevel1 = Utils.findRequiredViewAsType(source, R.id.rv_level1, "field 'rvLevel1'", RecyclerView.class);
        target.rvLevel2 = Utils.findRequiredViewAsType(source, R.id.rv_level2, "field 'rvLevel2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseExamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tgTitle = null;
        target.rvLevel1 = null;
        target.rvLevel2 = null;
    }
}
