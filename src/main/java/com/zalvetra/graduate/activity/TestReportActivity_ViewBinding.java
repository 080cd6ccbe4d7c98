/*
 * Connects TestReportActivity's view fields to its layout and routes clicks on the two explanation
 * buttons; unbind undoes both steps. The one-argument constructor uses the window's decor view as
 * the root, so the content view must already be set. Every lookup is a required one, so a missing
 * id fails at bind time instead of later as a null field.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.CirclePercentView;
import com.zalvetra.graduate.customView.TGTitle;

import butterknife.internal.Utils;

import app.listener.TestReportBindingClick;
import app.listener.TestReportBindingTap;

public class TestReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  public TestReportActivity activity;

  /**
   * The button views are kept here so that unbind can detach their listeners.
   */
  public View jiexiView;

  public View allJiexiView;

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestReportActivity_ViewBinding(final TestReportActivity target, View source) {
    this.activity = target;

    View view;
    target.tgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tgTitle'", TGTitle.class);
    target.tv_report_title = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tv_report_title'", TextView.class);
    target.tv_ring_des = Utils.findRequiredViewAsType(source, R.id.tv_ring_des, "field 'tv_ring_des'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_ring_num, "field 'tv_num'", TextView.class);
    target.pb_zhengquelv = Utils.findRequiredViewAsType(source, R.id.pb_zhengquelv, "field 'pb_zhengquelv'", CirclePercentView.class);
    target.rlv_result = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'rlv_result'", RecyclerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // This view has no field on the activity; it is looked up only to receive a listener.
    view = Utils.findRequiredView(source, R.id.tv_baogao_jiexi, "method 'onClick'");
    jiexiView = view;
    // Each listener is given both this binding and the target activity.
    view.setOnClickListener(new TestReportBindingClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_baogao_all_jiexi, "method 'onClick'");
    allJiexiView = view;
    view.setOnClickListener(new TestReportBindingTap(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportActivity target = activity;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tgTitle = null;
    target.tv_report_title = null;
    target.tv_ring_des = null;
    target.tv_unit = null;
    target.tv_num = null;
    target.pb_zhengquelv = null;
    target.rlv_result = null;
    target.fl_content = null;

    // The stored view references let unbind remove the listeners even though the activity has no
    // fields for these views.
    jiexiView.setOnClickListener(null);
    jiexiView = null;
    allJiexiView.setOnClickListener(null);
    allJiexiView = null;
  }
}
