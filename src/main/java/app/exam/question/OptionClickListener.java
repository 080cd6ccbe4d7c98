/*
 * Handles the submit tap for a multi-choice question. It reveals the analysis area, stops further
 * option taps, and restyles every option badge to show which picks were wrong and which options
 * are right. It then loads the cached answer into examQuestionAdapter and has that adapter bind
 * the result view.
 */
package app.exam.question;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.base.QuestionPagerAdapter;
import app.util.AnswerCache;
import app.util.ChoiceCodes;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class OptionClickListener implements View.OnClickListener {

    public final CommonAdapter adapter;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final String rightAnswer;
    public final View view;
    public final QuestionPagerAdapter.ItemHolder holder;
    public final ExamQuestionAdapter examQuestionAdapter;

    public OptionClickListener(ExamQuestionAdapter examQuestionAdapter, QuestionPagerAdapter.ItemHolder holder, CommonAdapter adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, String rightAnswer, View view) {
        this.examQuestionAdapter = examQuestionAdapter;
        this.holder = holder;
        this.adapter = adapter;
        this.question = question;
        this.rightAnswer = rightAnswer;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        holder.ivExtra.setVisibility(View.GONE);
        holder.rl_new_jiexi.setVisibility(View.VISIBLE);// 显示解析
        // Clearing the item listener freezes the current picks, so they cannot change after
        // submission.
        adapter.setOnItemClickListener((MultiItemTypeAdapter.OnItemClickListener) null);
        // 全部选项 设置颜色
        for (int index = 0; index < question.getLstSubjectOptions().size(); index++) {
            // Rows are taken by index as direct children of the option list, so every option row
            // must be attached; getChildAt returns null for rows that are not.
            TextView textView1 = (TextView) holder.rlv_kaoshi_options
                    .getChildAt(index).findViewById(R.id.tv_choice);
            // A selected pick (tg_color10) that is not in the right answer gets the wrong
            // background; right options are restyled next, so a correct pick ends with the right
            // style.
            if (textView1.getCurrentTextColor() == ExamQuestionAdapter.contextForGrid(examQuestionAdapter).getResources().getColor(R.color.tg_color10) && !rightAnswer.contains(ChoiceCodes.codeAt(index))) {
                textView1.setBackgroundResource(R.drawable.bg_multisnormal_wrong_shape);
            }
            if (rightAnswer.contains(ChoiceCodes.codeAt(index))) {
                textView1.setBackgroundResource(R.drawable.bg_multisnormal_right_shape);
                textView1.setTextColor(ExamQuestionAdapter.contextForExplainAdapter(examQuestionAdapter).getResources().getColor(R.color.tg_color7));
            }

        }
        ExamQuestionAdapter.setUserAnswer(examQuestionAdapter, AnswerCache.getSingleton().getAnswer(question.getSbjId()));
        ExamQuestionAdapter.bindResult(examQuestionAdapter, holder, view, question);
    }

}
