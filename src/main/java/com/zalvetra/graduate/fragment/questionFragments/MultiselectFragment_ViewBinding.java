/*
 * Connects the multiple-choice layout to a MultiselectFragment, filling its public view fields by
 * id. It attaches click listeners to the correction icon, its label and the back button. unbind
 * nulls those fields, detaches the three listeners and hands off to the base binding, and a second
 * unbind throws. The fragment has no field for the back button, so that view is only looked up and
 * given a listener.
 */
package com.zalvetra.graduate.fragment.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.base.BaseQuestionFragmnet_ViewBinding;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import butterknife.internal.Utils;

import app.fragment.question.MultiselectClickListenerC;
import app.fragment.question.MultiselectClickListenerA;
import app.fragment.question.MultiselectClickListenerB;

/**
 * Description: 多选
 */
public class MultiselectFragment_ViewBinding extends BaseQuestionFragmnet_ViewBinding {
  /**
   * Null after unbind, and used as the marker that bindings were already cleared.
   */
  public MultiselectFragment target;

  public View ivCorrectView;
  public View tvSoucangView;
  public View btnDatikaBackView;

  @UiThread
  public MultiselectFragment_ViewBinding(MultiselectFragment target, View source) {
    super(target, source);
    this.target = target;
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    // A missing id, or a view of the wrong class, raises an exception at bind time naming the
    // quoted field.
    target.tv_stem = Utils.findRequiredViewAsType(source, R.id.tv_multiselect_question_content, "field 'tv_stem'", AutoSplitTextView.class);
    target.iv_multiselect_stem_image = Utils.findRequiredViewAsType(source, R.id.iv_multiselect_stem_image, "field 'iv_multiselect_stem_image'", ImageView.class);
    target.rlv_multiselect = Utils.findRequiredViewAsType(source, R.id.rlv_multiselect, "field 'rlv_multiselect'", RecyclerView.class);
    target.tv_multiselect_right_answer = Utils.findRequiredViewAsType(source, R.id.tv_multiselect_right_answer, "field 'tv_multiselect_right_answer'", TextView.class);
    target.tv_multiselect_use = Utils.findRequiredViewAsType(source, R.id.tv_multiselect_use, "field 'tv_multiselect_use'", TextView.class);
    target.tv_multiselect_rate = Utils.findRequiredViewAsType(source, R.id.tv_multiselect_rate, "field 'tv_multiselect_rate'", TextView.class);
    target.rlv_multiselect_jiexi = Utils.findRequiredViewAsType(source, R.id.rlv_multiselect_jiexi, "field 'rlv_multiselect_jiexi'", RecyclerView.class);
    // The found view is kept in ivCorrectView and also cast into the fragment field, so unbind can
    // remove its listener.
    View view = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
    target.iv_correct = Utils.castView(view, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
    this.ivCorrectView = view;
    // The listener receives this binding and the fragment it was created for.
    view.setOnClickListener(new MultiselectClickListenerA(this, target));

    view = Utils.findRequiredView(source, R.id.tv_soucang, "field 'tv_soucang' and method 'onClick'");
    target.tv_soucang = Utils.castView(view, R.id.tv_soucang, "field 'tv_soucang'", TextView.class);
    this.tvSoucangView = view;
    view.setOnClickListener(new MultiselectClickListenerB(this, target));

    // The error text names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "method 'onClick'");
    this.btnDatikaBackView = view;
    view.setOnClickListener(new MultiselectClickListenerC(this, target));
  }

  @Override
  public void unbind() {
    MultiselectFragment target = this.target;
    // Rejects a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_special_titile = null;
    target.tv_stem = null;
    target.iv_multiselect_stem_image = null;
    target.rlv_multiselect = null;
    target.tv_multiselect_right_answer = null;
    target.tv_multiselect_use = null;
    target.tv_multiselect_rate = null;
    target.rlv_multiselect_jiexi = null;
    // btn_datika_back needs no clearing here, since the fragment never held it.
    target.iv_correct = null;
    target.tv_soucang = null;

    // Listener removal uses the kept raw views. These stay set even though the fragment fields
    // above are already null.
    ivCorrectView.setOnClickListener(null);
    ivCorrectView = null;
    tvSoucangView.setOnClickListener(null);
    tvSoucangView = null;
    btnDatikaBackView.setOnClickListener(null);
    btnDatikaBackView = null;
    // Base cleanup runs after this subclass has released its own views.
    super.unbind();
  }
}
