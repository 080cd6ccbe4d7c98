/*
 * Binds ViewPagerActivity's six view fields to its layout and attaches ViewPagerClickHandler to
 * the back image, the only view given a listener here. unbind clears the activity reference first
 * so a second call throws, then nulls the fields and detaches that listener. The one-argument
 * constructor looks views up from the window's decor view.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

import app.listener.ViewPagerClickHandler;

public class ViewPagerActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public ViewPagerActivity activity;

  /**
   * The back view is kept so unbind can remove its listener.
   */
  public View backButton;

  @UiThread
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerActivity_ViewBinding(final ViewPagerActivity target, View source) {
    this.activity = target;

    View view;
    target.rg_title = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rg_title'", RadioGroup.class);
    target.rb_left = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rb_left'", RadioButton.class);
    target.rb_center = Utils.findRequiredViewAsType(source, R.id.rb_center, "field 'rb_center'", RadioButton.class);
    target.rb_right = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rb_right'", RadioButton.class);
    // The view is found once and cast to ImageView, so the field and the click target are the same
    // view; a view of the wrong type fails here.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    backButton = view;
    view.setOnClickListener(new ViewPagerClickHandler(this,target));
    target.vpPlaylist = Utils.findRequiredViewAsType(source, R.id.vp_playlist, "field 'vpPlaylist'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rg_title = null;
    target.rb_left = null;
    target.rb_center = null;
    target.rb_right = null;
    target.btn_back = null;
    target.vpPlaylist = null;

    // The listener is detached through the stored reference after the activity field has already
    // been cleared.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
