/*
 * Connects ErrorListFragment's three view fields to the views in its inflated layout and clears
 * them again. The constructor fills the fields from the given view tree. unbind may run only once,
 * because it clears target before nulling the fields.
 */
package com.zalvetra.graduate.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;

import butterknife.internal.Utils;

public class ErrorListFragment_ViewBinding implements Unbinder {
    public ErrorListFragment target;

    @UiThread
    public ErrorListFragment_ViewBinding(ErrorListFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType receives the field description with the view id and the expected class.
        target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
        target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
        // Each lookup throws if the id is absent from source or if the view is of another class,
        // and the field description is included in the error message.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After this, the fragment must not touch these views until it is bound again.
        target.rvPaper = null;
        target.fragmentConsultationPtr = null;
        target.flContent = null;
    }
}
