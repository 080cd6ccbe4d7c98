/*
 * Shows one single-choice exam question from the fragment arguments along with its review
 * statistics. initView reads the serialized question and fills the type title. It passes the stem
 * and first image to the inherited bindQuestion, then fills the options list, right answer, time
 * used, correct rate and explanation list. The bound view fields come from the companion binding,
 * which must run before initView. Clicks on the correction icon and label both open the correction
 * screen, and the back button finishes the host activity.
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
import app.fragment.question.SingleAdapter;
import app.fragment.question.SingleLayoutManagerB;
import app.fragment.question.SingleLayoutManagerA;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * Description: 单选
 */
public class SingleFragment extends BaseQuestionFragmnet {

  @BindView(R.id.tv_special_titile)
  public TextView tv_special_titile;
  @BindView(R.id.tv_single_question_content)
  public AutoSplitTextView tv_stem;
  @BindView(R.id.iv_single_stem_image)
  public ImageView iv_single_stem_image;
  @BindView(R.id.rlv_single)
  public RecyclerView rlv_single;
  @BindView(R.id.tv_single_right_answer)
  public TextView tv_single_right_answer;
  @BindView(R.id.tv_single_use)
  public TextView tv_single_use;
  @BindView(R.id.tv_single_rate)
  public TextView tv_single_rate;
  @BindView(R.id.rlv_single_jiexi)
  public RecyclerView rlv_single_jiexi;
  @BindView(R.id.iv_correct)
  public ImageView iv_correct;
  @BindView(R.id.tv_soucang)
  public TextView tv_soucang;
  /**
   * Unlike the multiselect fragment, the back button also has a field here, which the binding
   * fills and clears.
   */
  @BindView(R.id.btn_datika_back)
  public ImageView btn_datika_back;

  /**
   * Holds the first stem image's URL, or null when there is none.
   */
  public String stemImageUrl;

  /**
   * Returns a fragment without arguments. A Bundle with the question under "question" must be set
   * before initView, which reads it without a check.
   */
  public static SingleFragment newInstance() {
    return new SingleFragment();
  }

  @Override
  public int getLayoutResource() {
    return R.layout.single_layout;
  }

  @Override
  public void initView() {
    Bundle bundle = getArguments();
    iv_correct.setVisibility(View.VISIBLE);
    tv_soucang.setVisibility(View.VISIBLE);
    tv_soucang.setText("纠错");

    question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) bundle.getSerializable("question");
    question.getIsCollect();
    String typeName = question.getSbjTypeName();
    tv_special_titile.setText(typeName);
    // literal "\n" sequences in the stem text become real line breaks
    String stem = question.getSbjContent().replace("\\n", "\n");
    List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> stemImageList = question.getFullImg();
    sbjType = question.getSbjType();
    sbjId = question.getSbjId();
    // Only the first image is used. A null or empty list leaves stemImageUrl null, and that null
    // is passed on to bindQuestion.
    if (stemImageList != null && stemImageList.size() > 0) {
      stemImageUrl = stemImageList.get(0).getSrc();
    } else {
      stemImageUrl = null;
    }
    bindQuestion(tv_stem,iv_single_stem_image, sbjType, stem, stemImageUrl);
    rlv_single.setLayoutManager(new SingleLayoutManagerA(this, mContext));
    if (question != null) {
      CommonAdapter adapter = createOptionsAdapter(question);
      rlv_single.setAdapter(adapter);
    }
    String rightAnswer = question.getRightAnswer();
    tv_single_right_answer.setText(rightAnswer);

    int timeUse = question.getTimeUse();
    // Zero is shown as "--". A value such as 30 is shown as "30秒", with the seconds suffix.
    if (timeUse == 0) {
      tv_single_use.setText("--");
    } else {
      tv_single_use.setText(timeUse + "秒");
    }
    String correctRate = question.getCorrectRate();
    // A null or empty rate is shown as "--". Otherwise a percent sign is appended, so "75" becomes
    // "75%".
    if (correctRate == null || TextUtils.isEmpty(correctRate)) {
      tv_single_rate.setText("--");
    } else {
      tv_single_rate.setText(correctRate + "%");
    }
    List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> explain = question.getLstExplain();
    String explainPoint = question.getExplainPoint();
    rlv_single_jiexi.setLayoutManager(new SingleLayoutManagerB(this, mContext));
    rlv_single_jiexi.setAdapter(new ExamExplainAdapter(mContext, explain, explainPoint));
  }

  @NonNull
  public CommonAdapter createOptionsAdapter(TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
    List options = question.getLstSubjectOptions();
    // Single-choice options use SingleAdapter and the options_item layout, and are otherwise built
    // like the multiselect options.
    CommonAdapter options_adapter = new SingleAdapter(this, mContext, R.layout.options_item, options, question, options);
    return options_adapter;
  }

  @OnClick({R.id.iv_correct, R.id.tv_soucang, R.id.btn_datika_back})
  public void onClick(View view) {
    switch (view.getId()) {
      // The back button closes the whole hosting activity, not just this fragment.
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
