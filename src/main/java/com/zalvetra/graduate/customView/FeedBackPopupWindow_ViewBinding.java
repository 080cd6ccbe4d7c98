/*
 * Binds the feedback popup's views from an inflated layout into its public fields. It also
 * attaches click listeners to the close button, the edit-box area and the commit text, and keeps
 * those three views so unbind can detach the listeners. The constructor looks up each view by id
 * and fails with the quoted field description when a required id is absent. unbind clears every
 * field and listener and may only be called once.
 */
package com.zalvetra.graduate.customView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

import app.widget.FeedBackBindingClickA;
import app.widget.FeedBackBindingClickB;
import app.widget.FeedBackBindingClickC;

/**
 *
 * @describe 用户反馈
 */
public class FeedBackPopupWindow_ViewBinding implements Unbinder {
  public FeedBackPopupWindow target;

  /**
   * These three view references are kept so unbind can remove the click listeners the constructor
   * set.
   */
  public View viewTvCommit;
  public View viewLayoutBroud;
  public View viewBtnClose;

  @UiThread
  public FeedBackPopupWindow_ViewBinding(final FeedBackPopupWindow target, View source) {
    this.target = target;

    View view;
    target.etYijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'etYijian'", EditText.class);
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_broud, "field 'layoutBroud' and method 'onClick'");
    target.layoutBroud = Utils.castView(view, R.id.layout_broud, "field 'layoutBroud'", LinearLayout.class);
    viewLayoutBroud = view;
    // Each of the three click listeners receives this binding and the target window.
    view.setOnClickListener(new FeedBackBindingClickA(this,target));
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new FeedBackBindingClickB(this,target));
    target.ratingGrade1 = Utils.findRequiredViewAsType(source, R.id.rating_grade1, "field 'ratingGrade1'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new FeedBackBindingClickC(this,target));
    target.layoutGrade1 = Utils.findRequiredViewAsType(source, R.id.layout_grade1, "field 'layoutGrade1'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackPopupWindow target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYijian = null;
    target.tvZishu = null;
    target.layoutBroud = null;
    target.btnClose = null;
    target.ratingGrade1 = null;
    target.tvCommit = null;
    target.layoutGrade1 = null;
    target.tvTitle = null;
    target.tvEvaluate = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that refer to the window.
    viewLayoutBroud.setOnClickListener(null);
    viewLayoutBroud = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
