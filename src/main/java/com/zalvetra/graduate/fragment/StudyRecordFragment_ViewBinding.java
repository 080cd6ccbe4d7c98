/*
 * Butter Knife binding for StudyRecordFragment: the constructor looks up the list, the refresh
 * layout and the content frame in the inflated view and stores them in the fragment's public
 * fields, throwing if an id is missing or has the wrong type; unbind nulls those same fields.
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

public class StudyRecordFragment_ViewBinding implements Unbinder {
  public StudyRecordFragment target;

  @UiThread
  public StudyRecordFragment_ViewBinding(StudyRecordFragment target, View source) {
    this.target = target;

    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.flContent = null;
  }
}
