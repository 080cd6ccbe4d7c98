/*
 * Binds NoteDetailActivity's text, list, frame and button fields by id, and attaches click
 * handling to delete, edit and back. Each of the three clickable views gets its own
 * NoteDetailClickListener built from this binding and the activity. The view is also kept in a
 * field so unbind can detach the listener. unbind nulls every bound field and listener, and a
 * second call throws.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;

import app.listener.NoteDetailClickListener;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  public NoteDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener. The back button has no field on the
   * activity, so backView is its only reference here.
   */
  public View deleteView;

  public View editView;

  public View backView;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.flSearchDetail = Utils.findRequiredViewAsType(source, R.id.fl_search_detail, "field 'flSearchDetail'", FrameLayout.class);
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new NoteDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_bianji, "field 'btn_bianji' and method 'onViewClicked'");
    target.btn_bianji = Utils.castView(view, R.id.btn_bianji, "field 'btn_bianji'", ImageView.class);
    editView = view;
    view.setOnClickListener(new NoteDetailClickListener(this, target));
    // btn_back is looked up only to attach the listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new NoteDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNotes = null;
    target.recycler = null;
    target.flSearchDetail = null;
    target.btn_delete = null;
    target.btn_bianji = null;

    // Listeners are removed before the views are dropped, so the views stop holding references to
    // this binding and the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
