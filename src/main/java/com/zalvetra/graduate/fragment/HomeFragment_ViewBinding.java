/*
 * Binds HomeFragment's view fields by resource ID from the inflated layout and attaches a click
 * listener to each of the 13 IDs named in onViewClicked's annotation. Each listener is a separate
 * HomeClickListenerN object that is given this binding and the fragment. Every clickable view is
 * kept in a field so that unbind can detach its listener, and unbind also clears the fragment's
 * view fields.
 */
package com.zalvetra.graduate.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.youth.banner.Banner;

import app.home.HomeClickListener12;
import app.home.HomeClickListener11;
import app.home.HomeClickListener10;
import app.home.HomeClickListener9;
import app.home.HomeClickListener13;
import app.home.HomeClickListener7;
import app.home.HomeClickListener3;
import app.home.HomeClickListener1;
import app.home.HomeClickListener8;
import app.home.HomeClickListener2;
import app.home.HomeClickListener5;
import app.home.HomeClickListener6;
import app.home.HomeClickListener4;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as released.
   */
  public HomeFragment target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  public View tvTitleView;
  public View xialaView;
  public View searchView;
  public View zhinengView;
  public View zhangjieView;
  public View zhentiView;
  public View reportView;
  public View wrongQuestionView;
  public View noteView;
  public View favoriteView;
  public View datijiluView;
  public View beiduofenView;
  public View placementTestView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an ID is absent from the layout, so a
   * layout missing any of these views fails here rather than later.
   */
  @UiThread public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The title is both a bound field and a click target, so one lookup supplies the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new HomeClickListener1(this, target));
    target.tv_exam_countdown = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown, "field 'tv_exam_countdown'", TextView.class);
    target.tv_study_time = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tv_study_time'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tvShipinke = Utils.findRequiredViewAsType(source, R.id.tv_shipinke, "field 'tvShipinke'", TextView.class);
    target.rvClasses = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rvClasses'", RecyclerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // The remaining clickable views are not stored on the fragment, only here, and each gets its
    // own listener object.
    view = Utils.findRequiredView(source, R.id.iv_xiala, "method 'onViewClicked'");
    xialaView = view;
    view.setOnClickListener(new HomeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new HomeClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zhineng, "method 'onViewClicked'");
    zhinengView = view;
    view.setOnClickListener(new HomeClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zhangjie, "method 'onViewClicked'");
    zhangjieView = view;
    view.setOnClickListener(new HomeClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zhenti, "method 'onViewClicked'");
    zhentiView = view;
    view.setOnClickListener(new HomeClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new HomeClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wodecuoti, "method 'onViewClicked'");
    wrongQuestionView = view;
    view.setOnClickListener(new HomeClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wodebiji, "method 'onViewClicked'");
    noteView = view;
    view.setOnClickListener(new HomeClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wodeshoucang, "method 'onViewClicked'");
    favoriteView = view;
    view.setOnClickListener(new HomeClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.tv_datijilu, "method 'onViewClicked'");
    datijiluView = view;
    view.setOnClickListener(new HomeClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.iv_beiduofen, "method 'onViewClicked'");
    beiduofenView = view;
    view.setOnClickListener(new HomeClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.iv_placement_test, "method 'onViewClicked'");
    placementTestView = view;
    view.setOnClickListener(new HomeClickListener13(this, target));
  }

  @Override @CallSuper public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields become null, so fragment code must not touch them after unbind.
    target.tvTitle = null;
    target.tv_exam_countdown = null;
    target.tv_study_time = null;
    target.homeBanner = null;
    target.tvShipinke = null;
    target.rvClasses = null;
    target.fl_content = null;

    // Setting each listener to null detaches the listener objects, which were given the binding
    // and the fragment, from views that may outlive them.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    xialaView.setOnClickListener(null);
    xialaView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    zhinengView.setOnClickListener(null);
    zhinengView = null;
    zhangjieView.setOnClickListener(null);
    zhangjieView = null;
    zhentiView.setOnClickListener(null);
    zhentiView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    wrongQuestionView.setOnClickListener(null);
    wrongQuestionView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    datijiluView.setOnClickListener(null);
    datijiluView = null;
    beiduofenView.setOnClickListener(null);
    beiduofenView = null;
    placementTestView.setOnClickListener(null);
    placementTestView = null;
  }
}
