/*
 * Fills one exam analysis page per question: the stem text and first image, then a layout chosen
 * by question type. Types 5 and 10 show a case-answer list with a radio group, types 16 and 51
 * nest a ViewPager of sub-questions, and other types show a fixed option list. The option-list
 * pages also show the user's answer, the right answer, time used, correct rate and explanations.
 * View stubs are inflated on demand, and the public fields are overwritten by each page fill, so
 * they hold values from the latest page.
 */
package app.exam.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.QuestionPagerAdapter;
import e.k.a.b.explain.JiXiExplainAdapter;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

/**
 * 说明：试题练习-解析-适配器
 */

public class QuestionAdapter2 extends QuestionPagerAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> {

    public String imageSrc;
    public ViewStub questionStub;
    public List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> subQuestions;

    public QuestionAdapter2(Context context, List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> data) {
        super(context, data, R.layout.question_layout);
    }

    /**
     * All eight static getters return the same context this adapter was built with.
     */
    public static Context getOptionContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getHostContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getViewContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getItemContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getListContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getQuestionContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getAdapterContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getSubjectContext(QuestionAdapter2 adapter) {
        return adapter.context;
    }

    @Override
    public void fillItemView(View itemView, int position) {
        ItemHolder holder = new ItemHolder();
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean  item = dataList.get(position);

        int subType = item.getSbjType();
        List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> lstImg = item.getFullImg();
        String subject = item.getSbjContent().trim();
        // The stored stem holds backslash-n pairs as literal text; this turns each pair into a
        // real newline, so a stem with one such pair shows as two lines.
        String newSubject = subject.replace("\\n", "\n");

        // Only the first image is shown. A null or empty list clears the field so a page without
        // images does not show the previous page's image.
        if(lstImg != null && lstImg.size() > 0){
            imageSrc = lstImg.get(0).getSrc();
        }else{
            imageSrc = null;
        }

        ViewStub stem = (ViewStub) itemView.findViewById(R.id.vie_stem);

        // An inflated ViewStub is removed from the layout, so on an already filled view this
        // lookup returns null and inflation is skipped.
        if(stem != null){
            stem.inflate();
        }

        //初始化试题依据的ViewHolder
        holder.tv_question_content = (AutoSplitTextView) itemView.findViewById(R.id.tv_question_content);
        holder.iv_image = (ImageView) itemView.findViewById(R.id.iv_image);

        //显示试题依据的视图
        bindQuestionItem(holder.tv_question_content, holder.iv_image, subType, newSubject, imageSrc);

        // The stubs are inflated before setupCaseAnswers runs, because it looks its views up by id
        // in itemView.
        if(subType == 5 || subType == 10){
            //案例   案例分析答题列表
            ViewStub case_foot = (ViewStub) itemView.findViewById(R.id.case_foot);
            itemView.findViewById(R.id.tian_view2).setVisibility(View.VISIBLE);
            ViewStub case_view = (ViewStub) itemView.findViewById(R.id.case_anwser);

            if (case_view != null) {

                case_view.inflate();
            }
            if (case_foot != null) {

                case_foot.inflate();
            }

            setupCaseAnswers(itemView, item.getLstExplain());
        }else if (subType == 16 || subType == 51){
            //可滑动
            questionStub = (ViewStub) itemView.findViewById(R.id.scroll_question_view);
            if(questionStub != null){
                questionStub.inflate();
            }
            subQuestions = item.getLstTExamSubjects();
            setupSubQuestions(itemView,holder,subQuestions);
        }else {
            //不可滑动
            questionStub = (ViewStub) itemView.findViewById(R.id.no_scroll_question_view);
            if(questionStub != null){
                questionStub.inflate();
            }
            setupOptions(holder,itemView,item, subType);
        }
    }

    /*
     * 功能:含子题的试题采用ViewPager
     */
    private void setupSubQuestions(View itemView, ItemHolder holder, List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> data) {

        holder.vp_sub_question = (ViewPager) itemView.findViewById(R.id.vp_sub_question);
        bindViewHolder(itemView, holder);

        holder.vp_sub_question.setVisibility(View.VISIBLE);

        // The sub-adapter is built with no data and then filled by updateData; each sub-question
        // page uses question_view2.
        QuestionPagerAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> subAdapter
                = new AnalysisAdapter(context, null, R.layout.question_view2);

        subAdapter.updateData(data);

        // Keeps one sub-question page on each side of the current one alive.
        holder.vp_sub_question.setOffscreenPageLimit(1);
        holder.vp_sub_question.setAdapter(subAdapter);

    }

    // 案例分析答案视图
    private void setupCaseAnswers(View itemView, List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> lstExplainBean) {

        RecyclerView answerList = (RecyclerView) itemView.findViewById(R.id.rv_case_anwser);

        RadioGroup answerMode = (RadioGroup) itemView.findViewById(R.id.rg_case);
        // The mode listener and the explain adapter both get answerList, the list they act on.
        answerMode.setOnCheckedChangeListener(new AnswerModeListener(this, answerList));

        answerList.setLayoutManager(new LinearLayoutManager(context));

        ExplainAdapter adapter = new ExplainAdapter(this,
                context, R.layout.item_case_anwser, lstExplainBean, answerList);

        answerList.setAdapter(adapter);
    }

    //新增的 不可控制滑动
    private void setupOptions(ItemHolder holder, View itemView, TiKuJiXiBean.InfoBean.LstTExamSubjectsBean item, int subType) {

        holder.rlv_kaoshi_options = (RecyclerView) itemView.findViewById(R.id.rlv_kaoshi_options);
        holder.rl_new_jiexi = (RelativeLayout) itemView.findViewById(R.id.question_jiexi1);
        // The analysis panel under the options is made visible here, for the option-list types.
        holder.rl_new_jiexi.setVisibility(View.VISIBLE);
        holder.tvTitle = (TextView) itemView.findViewById(R.id.tv_my_answer1);
        holder.tv_right_answer1 = (TextView) itemView.findViewById(R.id.tv_right_answer1);
        holder.tv_time_use1 = (TextView) itemView.findViewById(R.id.tv_time_use1);
        holder.tv_orrect_rate1 = (TextView) itemView.findViewById(R.id.tv_orrect_rate1);
        holder.rlv_jiexi = (RecyclerView) itemView.findViewById(R.id.rlv_jiexi1);

        if(item != null){

            String rightAnswer = item.getRightAnswer();
            String myAnswer = item.getReplyAnswer();
            List subOptions = item.getLstSubjectOptions();//选项
            String jiexiContent = item.getExplain();
            String timeUse = item.getUseTime();
            String orrect= item.getCorrectRate();

            // The options are passed twice, as row data and as texts, together with the type, the
            // right answer and the reply.
            holder.rlv_kaoshi_options.setLayoutManager(new NoScrollLayoutManager(this, context));
            OptionAdapter optionAdapter = new OptionAdapter(this, context, R.layout.options_item, subOptions, subOptions, subType, rightAnswer, myAnswer);
            HeaderAndFooterWrapper wrappedAdapter = new HeaderAndFooterWrapper<>(optionAdapter);
            holder.rlv_kaoshi_options.setAdapter(wrappedAdapter);

            // Missing values show as --, and the fields below follow the same rule.
            if(TextUtils.isEmpty(rightAnswer)){
                holder.tv_right_answer1.setText("--");
            }else {
                holder.tv_right_answer1.setText(rightAnswer);
            }


            if(TextUtils.isEmpty(myAnswer)){
                holder.tvTitle.setText("--");
            }else {
                holder.tvTitle.setText(myAnswer);
            }
            // A time of 0 counts as missing. Otherwise the seconds suffix is added, so 12 becomes
            // 12秒.
            if(timeUse != null && !TextUtils.isEmpty(timeUse) && !"0".equals(timeUse)){
                holder.tv_time_use1.setText(timeUse+"秒");
            }else {
                holder.tv_time_use1.setText("--");
            }
            // The rate is shown as a percentage, so 85 becomes 85%.
            if(orrect != null && !TextUtils.isEmpty(orrect)){
                holder.tv_orrect_rate1.setText(orrect+"%");
            }else {
                holder.tv_orrect_rate1.setText("--");
            }
            List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> lstExplain = item.getLstExplain();

            // The explanation list receives both the lstExplain items and the explain text.
            holder.rlv_jiexi.setLayoutManager(new NoScrollLinearLayoutManager(this, context));
            JiXiExplainAdapter explainAdapter = new JiXiExplainAdapter(context, lstExplain, jiexiContent);
            holder.rlv_jiexi.setAdapter(explainAdapter);
        }
    }
}
