/*
 * Connects a MineFragment to its inflated view: it fills the fragment's three header view fields
 * and attaches a click listener to each of six menu views, each listener given both this binding
 * and the fragment. The constructor must run on the UI thread against a view tree that holds every
 * id. unbind reverses this work once, leaving the fragment's fields and the stored views null.
 */
package com.zalvetra.graduate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;

import app.home.MineBindingClickFirst;
import app.home.MineBindingClickFourth;
import app.home.MineBindingClickSecond;
import app.home.MineBindingClickSixth;
import app.home.MineBindingClickThird;
import app.home.MineBindingClickFifth;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public MineFragment target;

  /**
   * Holds the personal-data view so unbind can detach its listener; the five view fields below do
   * the same for the welfare, feedback, study tools, message and settings views.
   */
  public View view2131296737;

  public View view2131296723;

  public View view2131296722;

  public View view2131296747;

  public View view2131296671;

  public View view2131296658;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is absent or the view has another type,
    // so a layout mismatch fails at binding time rather than as a later null.
    target.ivMyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_my_photo, "field 'ivMyPhoto'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tv_my_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_data, "method 'onViewClicked'");
    view2131296737 = view;
    // The listener receives this binding as well as the target fragment.
    view.setOnClickListener(new MineBindingClickFirst(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fulibao, "method 'onViewClicked'");
    view2131296723 = view;
    view.setOnClickListener(new MineBindingClickSecond(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onViewClicked'");
    view2131296722 = view;
    view.setOnClickListener(new MineBindingClickThird(this, target));
    view = Utils.findRequiredView(source, R.id.ll_study_utils, "method 'onViewClicked'");
    view2131296747 = view;
    view.setOnClickListener(new MineBindingClickFourth(this, target));
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "method 'onViewClicked'");
    view2131296671 = view;
    view.setOnClickListener(new MineBindingClickFifth(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view2131296658 = view;
    view.setOnClickListener(new MineBindingClickSixth(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment.
    this.target = null;

    target.ivMyPhoto = null;
    target.tvMyName = null;
    target.tv_my_phone = null;

    // Removing each listener drops the references it holds to this binding and the fragment.
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
