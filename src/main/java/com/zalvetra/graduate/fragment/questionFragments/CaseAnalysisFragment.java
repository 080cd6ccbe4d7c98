/*
 * Shows one case-analysis question passed in as a Serializable "question" argument: its type name
 * as the title, the stem text and first image through the base class's bindQuestion, a radio group
 * handled by CaseAnalysisCheckListener, and a RecyclerView of explanations. initView also stores
 * the question, its type and its id in base-class fields. The back button finishes the host
 * activity, and the correction icon and the label both open the correction screen.
 */
package com.zalvetra.graduate.fragment.questionFragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.base.BaseQuestionFragmnet;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import app.fragment.question.CaseExplainAdapter;
import app.fragment.question.CaseAnalysisCheckListener;

import java.util.List;

public class CaseAnalysisFragment extends BaseQuestionFragmnet {
    @BindView(R.id.iv_single_stem_image)
    public ImageView iv_single_stem_image;

    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;

    @BindView(R.id.tv_single_question_content)
    public AutoSplitTextView tv_stem;

    @BindView(R.id.iv_correct)
    public ImageView iv_correct;

    @BindView(R.id.tv_soucang)
    public TextView tv_soucang;

    @BindView(R.id.btn_datika_back)
    public ImageView btn_datika_back;

    @BindView(R.id.rv_case_anwser)
    public RecyclerView rv_case_anwser;

    @BindView(R.id.rg_case)
    public RadioGroup rg_case;

    public String stemImageUrl;

    public static CaseAnalysisFragment newInstance() {
        return new CaseAnalysisFragment();
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        // Both correction controls are shown and the label text is set here rather than in the
        // layout.
        iv_correct.setVisibility(View.VISIBLE);
        tv_soucang.setVisibility(View.VISIBLE);
        tv_soucang.setText("纠错");

        question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) bundle.getSerializable("question");

        String sbjTypeName = question.getSbjTypeName();
        tv_special_titile.setText(sbjTypeName);

        // Turns the two-character sequence backslash-n stored in the content into a real line
        // break, so "a\nb" as stored in the data shows on two lines.
        String strStemContent = (String) question.getSbjContent().replace("\\n", "\n");
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> Imgs = question.getFullImg();

        sbjType = question.getSbjType();
        sbjId = question.getSbjId();
        //bindstem
        if (Imgs != null && Imgs.size() > 0) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean imgBean = Imgs.get(0);
            stemImageUrl = imgBean.getSrc();
        } else {
            stemImageUrl = null;
        }
        bindQuestion(tv_stem, iv_single_stem_image, sbjType, strStemContent, stemImageUrl);
        // The listener gets this fragment, so it can reach the question bound above.
        rg_case.setOnCheckedChangeListener(new CaseAnalysisCheckListener(this));
        rv_case_anwser.setLayoutManager(new LinearLayoutManager(mContext));

        List lstExplain = question.getLstExplain();
        question.getExplainPoint();
        // The adapter gets the explanation list exactly as returned, with no null or empty check.
        CaseExplainAdapter caseExplainAdapter = new CaseExplainAdapter(this, mContext, R.layout.item_case_anwser, lstExplain);
        rv_case_anwser.setAdapter(caseExplainAdapter);
    }


    @OnClick({R.id.btn_datika_back, R.id.tv_soucang, R.id.iv_correct})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                mActivity.finish();
                break;

            // The icon and the label share one action.
            case R.id.iv_correct:
            case R.id.tv_soucang:
                openCorrectActivity();
                break;

        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.case_analysis_layout;
    }
}
