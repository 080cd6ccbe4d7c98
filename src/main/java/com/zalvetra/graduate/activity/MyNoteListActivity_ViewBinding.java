/*
 * Binds MyNoteListActivity's four view fields by id under a root view, and nulls them again on
 * unbind. The one-argument constructor uses the activity's window decor view as the root, so the
 * content layout must already be set. Each lookup throws if the id is missing or the view has a
 * different type.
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

public class MyNoteListActivity_ViewBinding implements Unbinder {
  public MyNoteListActivity target;

  @UiThread
  public MyNoteListActivity_ViewBinding(MyNoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoteListActivity_ViewBinding(MyNoteListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TGTitle.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.x_recyclerview_question_set, "field 'rlv'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoteListActivity target = this.target;
    // unbind clears target first, so a second call fails this check and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rlv = null;
    target.fragmentConsultationPtr = null;
    target.fl_content = null;
  }
}
