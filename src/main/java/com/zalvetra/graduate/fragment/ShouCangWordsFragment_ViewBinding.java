/*
 * Binds ShouCangWordsFragment's RecyclerView, refresh layout and content frame from the inflated
 * view, and clears them on unbind. The constructor must run on the UI thread against a view tree
 * that holds all three ids, and unbind may run only once, since a second call throws
 * IllegalStateException.
 */
package com.zalvetra.graduate.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;

public class ShouCangWordsFragment_ViewBinding implements Unbinder {
  public ShouCangWordsFragment target;

  @UiThread
  public ShouCangWordsFragment_ViewBinding(ShouCangWordsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all three fields
    // are non-null once the constructor returns.
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouCangWordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fragment's fields are reset.
    this.target = null;

    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
    target.flContent = null;
  }
}
