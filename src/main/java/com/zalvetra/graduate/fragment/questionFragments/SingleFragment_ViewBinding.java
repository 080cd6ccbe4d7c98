/*
 * Connects the single-choice layout to a SingleFragment. It looks up each required view by id into
 * the fragment's public fields and attaches listeners to the correction icon, its label and the
 * back button, all three of which are also stored as fields. unbind nulls every field it set,
 * detaches the three listeners, then calls the base unbind. A second unbind throws.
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

import app.fragment.question.QuestionSingleClickListener;
import app.fragment.question.SingleClickListenerA;
import app.fragment.question.SingleClickListenerB;

public class SingleFragment_ViewBinding extends BaseQuestionFragmnet_ViewBinding {
  /**
   * Cleared to null by unbind, which then serves as the already-cleared check.
   */
  public SingleFragment target;

  public View ivCorrectView;
  public View tvSoucangView;
  public View btnDatikaBackView;

  @UiThread
  public SingleFragment_ViewBinding(SingleFragment target, View source) {
    // The base binding is constructed first with the same target and root view.
    super(target, source);
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type.
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    target.tv_stem = Utils.findRequiredViewAsType(source, R.id.tv_single_question_content, "field 'tv_stem'", AutoSplitTextView.class);
    target.iv_single_stem_image = Utils.findRequiredViewAsType(source, R.id.iv_single_stem_image, "field 'iv_single_stem_image'", ImageView.class);
    target.rlv_single = Utils.findRequiredViewAsType(source, R.id.rlv_single, "field 'rlv_single'", RecyclerView.class);
    target.tv_single_right_answer = Utils.findRequiredViewAsType(source, R.id.tv_single_right_answer, "field 'tv_single_right_answer'", TextView.class);
    target.tv_single_use = Utils.findRequiredViewAsType(source, R.id.tv_single_use, "field 'tv_single_use'", TextView.class);
    target.tv_single_rate = Utils.findRequiredViewAsType(source, R.id.tv_single_rate, "field 'tv_single_rate'", TextView.class);
    target.rlv_single_jiexi = Utils.findRequiredViewAsType(source, R.id.rlv_single_jiexi, "field 'rlv_single_jiexi'", RecyclerView.class);
    // The raw view is kept alongside the cast field so its listener can be removed without a new
    // lookup.
    View view = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
    target.iv_correct = Utils.castView(view, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
    this.ivCorrectView = view;
    view.setOnClickListener(new SingleClickListenerA(this, target));

    view = Utils.findRequiredView(source, R.id.tv_soucang, "field 'tv_soucang' and method 'onClick'");
    target.tv_soucang = Utils.castView(view, R.id.tv_soucang, "field 'tv_soucang'", TextView.class);
    tvSoucangView = view;
    view.setOnClickListener(new SingleClickListenerB(this, target));

    // The back button is both cast into a fragment field and kept raw, because SingleFragment
    // declares a field for it.
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    btnDatikaBackView = view;
    view.setOnClickListener(new QuestionSingleClickListener(this, target));
  }

  @Override
  public void unbind() {
    SingleFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_special_titile = null;
    target.tv_stem = null;
    target.iv_single_stem_image = null;
    target.rlv_single = null;
    target.tv_single_right_answer = null;
    target.tv_single_use = null;
    target.tv_single_rate = null;
    target.rlv_single_jiexi = null;
    target.iv_correct = null;
    target.tv_soucang = null;
    // Every field set in the constructor is nulled, so the fragment holds no views after unbind.
    target.btn_datika_back = null;

    // Listeners are removed through the kept raw views, because the fragment fields are already
    // null at this point.
    ivCorrectView.setOnClickListener(null);
    ivCorrectView = null;
    tvSoucangView.setOnClickListener(null);
    tvSoucangView = null;
    btnDatikaBackView.setOnClickListener(null);
    btnDatikaBackView = null;

    // Base cleanup comes last.
    super.unbind();
  }
}
