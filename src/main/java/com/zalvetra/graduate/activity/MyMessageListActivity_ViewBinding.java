/*
 * Finds the title bar, the RecyclerView, the refresh layout and the content frame under the given
 * root, and assigns them to MyMessageListActivity. No click listeners are attached. unbind nulls
 * the four fields, and a second call throws IllegalStateException.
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

public class MyMessageListActivity_ViewBinding implements Unbinder {
  public MyMessageListActivity target;

  @UiThread
  public MyMessageListActivity_ViewBinding(MyMessageListActivity target) {
    // The window's decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageListActivity_ViewBinding(MyMessageListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TGTitle.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.x_recyclerview_question_set, "field 'rlv'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rlv = null;
    target.fragmentConsultationPtr = null;
    target.fl_content = null;
  }
}
