/*
 * Binds PaperListActivity's content frame, title bar, paper list and refresh layout by id. The
 * root is either a given view or the activity's decor view. Each lookup throws if the view is
 * missing or has a different type, and unbind nulls the four fields again.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.graduate.customView.TGTitle;

public class PaperListActivity_ViewBinding implements Unbinder {
  public PaperListActivity target;

  @UiThread
  public PaperListActivity_ViewBinding(PaperListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperListActivity_ViewBinding(PaperListActivity target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperListActivity target = this.target;
    // unbind clears target first, so a second call fails this check and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.title = null;
    target.rvPaper = null;
    target.fragmentConsultationPtr = null;
  }
}
