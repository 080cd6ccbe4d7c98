/*
 * Shows one question with a stem and a single sub-question, taken from the Serializable "question"
 * argument. initView binds the stem through the base class's bindQuestion and hooks the move_image
 * drag handle to the src_content scroll view. If the question has sub-questions, it then shows the
 * first one: its text and image, its options through ChoiceAdapter, the right answer, the time
 * used, the correct rate and its explanations. The back button finishes the host activity, and
 * both correction controls open the correction screen.
 */
package com.zalvetra.graduate.fragment.questionFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.base.BaseQuestionFragmnet;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import com.zhy.adapter.recyclerview.CommonAdapter;

import e.k.a.b.explain.SubjectExplainAdapter;
import app.fragment.question.IndefiniteLayoutManager1;
import app.fragment.question.IndefiniteLayoutManager2;
import app.fragment.question.ChoiceAdapter;
import app.fragment.question.ScrollViewTouchListener;

import java.util.List;

public class IndefiniteFragment extends BaseQuestionFragmnet {


    @BindView(R.id.iv_stem_image)
    public ImageView iv_stem;

    @BindView(R.id.iv_indefinite_sub_image)
    public ImageView iv_sub;

    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;

    @BindView(R.id.tv_indefinite_stem_content)
    public AutoSplitTextView tv_stem;

    @BindView(R.id.tv_indefinite_sub_content)
    public TextView tv_sub;

    @BindView(R.id.tv_indefinite_sub_use)
    public TextView tv_indefinite_sub_use;

    @BindView(R.id.tv_indefinite_sub_rate)
    public TextView tv_indefinite_sub_rate;

    @BindView(R.id.tv_indefinite_sub_right_answer)
    public TextView tv_sub_right_answer;

    @BindView(R.id.iv_correct)
    public ImageView iv_correct;

    @BindView(R.id.tv_soucang)
    public TextView tv_soucang;

    @BindView(R.id.btn_datika_back)
    public ImageView btn_datika_back;


    @BindView(R.id.rlv_indefinite_sub_option)
    public RecyclerView rlv_sub_option;

    @BindView(R.id.rlv_indefinite_sub_jiexi)
    public RecyclerView rlv_sub_jiexi;

    @BindView(R.id.indefinite_src_content)
    public ScrollView src_content;

    @BindView(R.id.indefinite_move_image)
    public ImageView move_image;

    /**
     * URL of the stem's first image, or null when the stem has none.
     */
    public String stemImageUrl;
    /**
     * URL of the first sub-question's first image, or null; it is set only when a sub-question
     * exists.
     */
    public String subImageUrl;


    public static IndefiniteFragment newInstance() {
        return new IndefiniteFragment();
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        iv_correct.setVisibility(View.VISIBLE);
        tv_soucang.setVisibility(View.VISIBLE);
        tv_soucang.setText("纠错");

        question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) bundle.getSerializable("question");
        question.getIsCollect();
        String sbjTypeName = question.getSbjTypeName();
        tv_special_titile.setText(sbjTypeName);


        // Turns the stored two-character backslash-n sequence into a real line break before
        // display.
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
        bindQuestion(tv_stem, iv_stem, sbjType, strStemContent, stemImageUrl);
        // Touches on move_image go to a listener that gets this fragment and src_content.
        bindDragListener(move_image, src_content);
        rlv_sub_option.setLayoutManager(new IndefiniteLayoutManager1(this, mContext));

        if (question != null) {
            List<LstTExamSubjectsBean> lstTExamSubjects = question.getLstTExamSubjects();

            // Only the first sub-question is shown; when there is none, the sub-question views
            // keep their layout state and the option and explanation lists get no adapter.
            if (lstTExamSubjects != null && lstTExamSubjects.size() > 0) {
                LstTExamSubjectsBean lstTExamSubjectsBean = lstTExamSubjects.get(0);
                String strSubContent = (String) lstTExamSubjectsBean.getSbjContent().replace("\\n", "\n");
                List<LstTExamSubjectsBean.LstImgBeanX> lstImg = lstTExamSubjectsBean.getFullImg();
                // The same first-image rule as the stem, applied to the sub-question.
                if (lstImg != null && lstImg.size() > 0) {
                    LstTExamSubjectsBean.LstImgBeanX imgBean = lstImg.get(0);
                    subImageUrl = imgBean.getSrc();
                } else {
                    subImageUrl = null;
                }
                //bindsub
                bindTextAndImage(tv_sub, iv_sub, strSubContent, subImageUrl);
                //bindoption
                CommonAdapter adapter = createOptionsAdapter(lstTExamSubjectsBean);
                rlv_sub_option.setAdapter(adapter);

                // The answer, time and rate come from the sub-question, not from the outer
                // question.
                String rightAnswer = lstTExamSubjectsBean.getRightAnswer();
                int timeUse = lstTExamSubjectsBean.getTimeUse();
                String correctRate = lstTExamSubjectsBean.getCorrectRate();

                // A time of 0 shows "--"; a time of 45 shows "45" followed by the seconds unit.
                if (timeUse == 0) {
                    tv_indefinite_sub_use.setText("--");
                } else {
                    tv_indefinite_sub_use.setText(timeUse + "秒");
                }
                // A null or empty rate shows "--"; a rate of "62" shows "62%".
                if ((correctRate == null) || TextUtils.isEmpty(correctRate)) {
                    tv_indefinite_sub_rate.setText("--");
                } else {
                    tv_indefinite_sub_rate.setText(correctRate + "%");
                }
                tv_sub_right_answer.setText(rightAnswer);

                rlv_sub_jiexi.setLayoutManager(new IndefiniteLayoutManager2(this, mContext));
                String explainPoint = lstTExamSubjectsBean.getExplainPoint();

                List<LstTExamSubjectsBean.LstExplainBean> lstExplain = lstTExamSubjectsBean.getLstExplain();
                // The explanation adapter gets the sub-question's explanation list together with
                // its explain-point text.
                SubjectExplainAdapter subjectExplainAdapter = new SubjectExplainAdapter(mContext, lstExplain, explainPoint);
                rlv_sub_jiexi.setAdapter(subjectExplainAdapter);
            }
        }


    }

    @OnClick({R.id.btn_datika_back, R.id.tv_soucang, R.id.iv_correct})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                mActivity.finish();
                break;

            case R.id.iv_correct:
            // The icon and the label share the correction action.
            case R.id.tv_soucang:
                openCorrectActivity();
                break;

        }
    }

    /**
     * Each call builds a new ChoiceAdapter for the sub-question; the options list is passed twice,
     * along with the right-answer string.
     */
    @NonNull
    public CommonAdapter createOptionsAdapter(LstTExamSubjectsBean lstTExamSubjectsBean) {
        List lstSubjectOptions = lstTExamSubjectsBean.getLstSubjectOptions();
        String rightAnswer = lstTExamSubjectsBean.getRightAnswer();

        return new ChoiceAdapter(
                this, mContext, R.layout.options_item,
                lstSubjectOptions, rightAnswer, lstSubjectOptions);
    }

    /**
     * The listener holds this fragment and the given scroll view; contextOf and activityContextOf
     * below hand it the context and the activity.
     */
    public void bindDragListener(ImageView iv, ScrollView scrollView) {
        iv.setOnTouchListener(new ScrollViewTouchListener(this, scrollView));
    }


    @Override
    public int getLayoutResource() {
        return R.layout.indefinite_layout;
    }

    // Static accessors for ScrollViewTouchListener
    public static Context contextOf(IndefiniteFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Returns the activity field inherited from the base fragment.
     */
    public static Activity activityContextOf(IndefiniteFragment fragment) {
        return fragment.mActivity;
    }
}
