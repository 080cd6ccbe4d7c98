package com.zalvetra.graduate.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.V;
import c.a.i_2;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;

import d.a.g_2;

/**
 * Finds the three views for the fragment and clears them again on unbind.
 */
public class StudyRecordFragment_ViewBinding implements Unbinder {
  public StudyRecordFragment target;

  @V
  public StudyRecordFragment_ViewBinding(StudyRecordFragment target, View source) {
    this.target = target;

    target.rvPaper = g_2.c(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = g_2.c(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.flContent = g_2.c(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    StudyRecordFragment target = this.target;
    // Unbinding twice throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the fragment does not keep the destroyed view tree alive.
    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.flContent = null;
  }
}
