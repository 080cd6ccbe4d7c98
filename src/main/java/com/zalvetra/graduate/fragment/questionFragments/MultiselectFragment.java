/*
 * Shows one multiple-choice exam question, read from the fragment arguments, together with its
 * review data. initView reads the serialized question and fills the type title. It passes the stem
 * text and first image to the inherited bindQuestion, lists the options through an adapter, and
 * shows the right answer, time used, correct rate and explanation entries. The view fields are
 * filled by the companion binding, so initView depends on that binding having run. Clicks on the
 * correction icon and on its label both call openCorrectActivity, and the back button finishes the
 * host activity.
 */
package com.zalvetra.graduate.fragment.questionFragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.base.BaseQuestionFragmnet;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import e.k.a.b.explain.ExamExplainAdapter;
import app.fragment.question.MultiselectAdapter;
import app.fragment.question.MultiselectLayoutManager2;
import app.fragment.question.MultiselectLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * Description: 多选
 */
public class MultiselectFragment extends BaseQuestionFragmnet {

  @BindView(R.id.tv_special_titile)
  public TextView tv_special_titile;
  @BindView(R.id.tv_multiselect_question_content)
  public AutoSplitTextView tv_stem;
  @BindView(R.id.iv_multiselect_stem_image)
  public ImageView iv_multiselect_stem_image;
  @BindView(R.id.rlv_multiselect)
  public RecyclerView rlv_multiselect;
  @BindView(R.id.tv_multiselect_right_answer)
  public TextView tv_multiselect_right_answer;
  @BindView(R.id.tv_multiselect_use)
  public TextView tv_multiselect_use;
  @BindView(R.id.tv_multiselect_rate)
  public TextView tv_multiselect_rate;
  @BindView(R.id.rlv_multiselect_jiexi)
  public RecyclerView rlv_multiselect_jiexi;
  @BindView(R.id.iv_correct)
  public ImageView iv_correct;
  @BindView(R.id.tv_soucang)
  public TextView tv_soucang;

  /**
   * URL of the first stem image, or null when the question has none. It is recomputed on every
   * initView.
   */
  public String stemImageUrl;

  /**
   * Creates the fragment with no arguments. The caller must still attach a Bundle holding the
   * question under the key "question" before initView runs, because initView reads it without a
   * check.
   */
  public static MultiselectFragment newInstance() {
    return new MultiselectFragment();
  }

  @Override
  public int getLayoutResource() {
    return R.layout.multiselect_layout;
  }

  @Override
  public void initView() {
    Bundle bundle = getArguments();
    iv_correct.setVisibility(View.VISIBLE);
    tv_soucang.setVisibility(View.VISIBLE);
    // Both the icon and this label lead to the correction screen, so the label is fixed to the
    // correction text.
    tv_soucang.setText("纠错");
    question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) bundle.getSerializable("question");
    question.getIsCollect();
    String typeName = question.getSbjTypeName();
    tv_special_titile.setText(typeName);
    // literal "\n" sequences in the stem text become real line breaks
    String stem = question.getSbjContent().replace("\\n", "\n");
    List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> stemImageList = question.getFullImg();
    // Subject type and id go into inherited fields before bindQuestion is called with the type.
    sbjType = question.getSbjType();
    sbjId = question.getSbjId();
    if (stemImageList != null && stemImageList.size() > 0) {
      stemImageUrl = stemImageList.get(0).getSrc();
    } else {
      stemImageUrl = null;
    }
    bindQuestion(tv_stem,iv_multiselect_stem_image, sbjType, stem, stemImageUrl);
    rlv_multiselect.setLayoutManager(new MultiselectLayoutManager(this, mContext));
    if (question != null) {
      CommonAdapter adapter = createOptionsAdapter(question);
      rlv_multiselect.setAdapter(adapter);
    }
    String rightAnswer = question.getRightAnswer();
    tv_multiselect_right_answer.setText(rightAnswer);

    int timeUse = question.getTimeUse();
    // Zero means no time was recorded and is shown as "--". Any other value gets the 秒 (seconds)
    // suffix, so 45 becomes "45秒".
    if (timeUse == 0) {
      tv_multiselect_use.setText("--");
    } else {
      tv_multiselect_use.setText(timeUse + "秒");
    }
    String correctRate = question.getCorrectRate();
    // A null or empty rate is shown as "--". A value such as "62" is shown as "62%", so the rate
    // is expected to arrive without its own percent sign.
    if (correctRate == null || TextUtils.isEmpty(correctRate)) {
      tv_multiselect_rate.setText("--");
    } else {
      tv_multiselect_rate.setText(correctRate + "%");
    }
    List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> explain = question.getLstExplain();
    String explainPoint = question.getExplainPoint();
    rlv_multiselect_jiexi.setLayoutManager(new MultiselectLayoutManager2(this, mContext));
    // Explanations and the explain point share one list, built by the same adapter type the
    // single-choice fragment uses.
    rlv_multiselect_jiexi.setAdapter(new ExamExplainAdapter(mContext, explain, explainPoint));
  }

  @NonNull
  public CommonAdapter createOptionsAdapter(TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
    // The option list is untyped here. It is handed to the adapter together with the whole
    // question and the multiselect item layout.
    List options = question.getLstSubjectOptions();
    CommonAdapter options_adapter = new MultiselectAdapter(this, mContext, R.layout.multiselect_options_item, options, question, options);
    return options_adapter;
  }

  @OnClick({R.id.iv_correct, R.id.tv_soucang, R.id.btn_datika_back})
  public void onClick(View view) {
    // Dispatches by view id. Ids other than these three fall through with no action.
    switch (view.getId()) {
      case R.id.btn_datika_back:
        mActivity.finish();
        break;
      case R.id.iv_correct:
        openCorrectActivity();
        break;
      case R.id.tv_soucang:
        openCorrectActivity();
        break;
    }
  }
}
