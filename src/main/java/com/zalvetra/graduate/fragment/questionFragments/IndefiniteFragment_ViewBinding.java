/*
 * Connects the indefinite-question layout to an IndefiniteFragment. The constructor looks up each
 * required view by id, stores it in the matching public field of the fragment, and attaches click
 * listeners to the correction icon, the label view and the back button. unbind undoes this: it
 * nulls the fragment's view fields, detaches the three listeners and then hands off to the base
 * binding. The constructor runs on the UI thread after the layout exists, and unbind may run only
 * once per binding instance.
 */
package com.zalvetra.graduate.fragment.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.base.BaseQuestionFragmnet_ViewBinding;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import butterknife.internal.Utils;

import app.fragment.question.IndefiniteClickListener3;
import app.fragment.question.IndefiniteClickListener1;
import app.fragment.question.IndefiniteClickListener2;

/**
 * Description: 不定项
 */
public class IndefiniteFragment_ViewBinding extends BaseQuestionFragmnet_ViewBinding {
  /**
   * Fragment whose fields are filled here. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public IndefiniteFragment target;

  /**
   * Raw clickable views are kept so unbind can detach their listeners without looking the views up
   * again.
   */
  public View ivCorrectView;
  public View tvSoucangView;
  public View btnDatikaBackView;

  @UiThread
  public IndefiniteFragment_ViewBinding(IndefiniteFragment target, View source) {
    // The base binding runs first with the same target and root view, before this subclass fills
    // its own fields.
    super(target, source);
    this.target = target;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, and the quoted field name appears in the error. A layout change therefore fails at
    // bind time rather than leaving a null field.
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    target.tv_stem = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_stem_content, "field 'tv_stem'", AutoSplitTextView.class);
    target.iv_stem = Utils.findRequiredViewAsType(source, R.id.iv_stem_image, "field 'iv_stem'", ImageView.class);
    target.move_image = Utils.findRequiredViewAsType(source, R.id.indefinite_move_image, "field 'move_image'", ImageView.class);

    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_content, "field 'tv_sub'", TextView.class);
    target.iv_sub = Utils.findRequiredViewAsType(source, R.id.iv_indefinite_sub_image, "field 'iv_sub'", ImageView.class);
    target.rlv_sub_option = Utils.findRequiredViewAsType(source, R.id.rlv_indefinite_sub_option, "field 'rlv_sub_option'", RecyclerView.class);
    target.tv_sub_right_answer = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_right_answer, "field 'tv_sub_right_answer'", TextView.class);
    target.tv_indefinite_sub_use = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_use, "field 'tv_indefinite_sub_use'", TextView.class);
    target.tv_indefinite_sub_rate = Utils.findRequiredViewAsType(source, R.id.tv_indefinite_sub_rate, "field 'tv_indefinite_sub_rate'", TextView.class);
    target.rlv_sub_jiexi = Utils.findRequiredViewAsType(source, R.id.rlv_indefinite_sub_jiexi, "field 'rlv_sub_jiexi'", RecyclerView.class);
    target.src_content = Utils.findRequiredViewAsType(source, R.id.indefinite_src_content, "field 'src_content'", ScrollView.class);
    // Clickable views are found once as a plain View and cast for the fragment field. The same
    // instance is kept so its listener can be removed later. The description mentions both the
    // field and onClick for the error text.
    View view = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
    target.iv_correct = Utils.castView(view, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
    this.ivCorrectView = view;
    // Each listener is built from this binding and the target fragment.
    view.setOnClickListener(new IndefiniteClickListener1(this, target));

    view = Utils.findRequiredView(source, R.id.tv_soucang, "field 'tv_soucang' and method 'onClick'");
    target.tv_soucang = Utils.castView(view, R.id.tv_soucang, "field 'tv_soucang'", TextView.class);
    tvSoucangView = view;
    view.setOnClickListener(new IndefiniteClickListener2(this, target));

    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    btnDatikaBackView = view;
    view.setOnClickListener(new IndefiniteClickListener3(this, target));
  }

  @Override
  public void unbind() {
    IndefiniteFragment target = this.target;
    // A repeated unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any view is touched, so any later call fails the check above.
    this.target = null;

    target.tv_special_titile = null;
    target.tv_stem = null;
    target.iv_stem = null;
    target.move_image = null;

    target.tv_sub = null;
    target.iv_sub = null;
    target.rlv_sub_option = null;
    target.tv_sub_right_answer = null;
    target.tv_indefinite_sub_use = null;
    target.tv_indefinite_sub_rate = null;
    target.rlv_sub_jiexi = null;
    target.src_content = null;
    target.iv_correct = null;
    target.tv_soucang = null;
    target.btn_datika_back = null;

    // Listeners built from this binding and the fragment are detached, so the views stop holding
    // them.
    ivCorrectView.setOnClickListener(null);
    ivCorrectView = null;
    tvSoucangView.setOnClickListener(null);
    tvSoucangView = null;
    btnDatikaBackView.setOnClickListener(null);
    btnDatikaBackView = null;
    // Base cleanup runs last, after this subclass has released its own views.
    super.unbind();
  }
}
