/*
 * Reveals a question's answer analysis when clicked. It hides the commit button, shows the
 * explanation panel and detaches the option list's item listener so the choices freeze. It then
 * recolors each option row to mark wrongly picked and correct choices. Last, it reloads the cached
 * answer into the shared QuestionAdapter and asks it to show the explanation.
 */
package app.exam.question;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.AnswerCache;
import app.util.ChoiceCodes;

public class AnalysisClickListener implements View.OnClickListener {
    private final QuestionAdapter.QuestionViewHolder holder;
    private final com.zhy.adapter.recyclerview.CommonAdapter adapter;
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question;
    private final String rightAnswer;
    private final QuestionAdapter userSession;
    private final View view;

    public AnalysisClickListener(QuestionAdapter userSession, QuestionAdapter.QuestionViewHolder holder, com.zhy.adapter.recyclerview.CommonAdapter adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question, String rightAnswer, View view) {
        this.userSession = userSession;
        this.holder = holder;
        this.adapter = adapter;
        this.question = question;
        this.rightAnswer = rightAnswer;
        this.view = view;
    }

    @Override public void onClick(View view) {
        holder.commitButton.setVisibility(View.GONE);
        holder.rl_sub_new_jiexi.setVisibility(View.VISIBLE);
        //禁止点击
        adapter.setOnItemClickListener((com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener) null);

        // Loops over the option count but reads rows by child index, so it relies on each option
        // row being an attached child at the same position.
        for (int i = 0; i < question.getLstSubjectOptions().size(); i++) {
            TextView view1 = holder.rlv_sub_question_option.getChildAt(i).findViewById(R.id.tv_choice);
            // tg_color10 is the text color MultiChoiceClickListener2 gives a selected option, so a
            // match on the next check means the user picked this row.
            int normalColor = QuestionAdapter.getCommitCheckContext(userSession).getResources().getColor(R.color.tg_color10);
            //若包括已选颜色,切换成错选背景
            if (view1.getCurrentTextColor() == normalColor) {
                // contains is a substring test on the code from ChoiceCodes.codeAt, so a picked
                // option whose code is absent from rightAnswer gets the wrong background.
                if (!rightAnswer.contains(ChoiceCodes.codeAt(i)))
                    view1.setBackgroundResource(R.drawable.bg_multisnormal_wrong_shape);
            }
            //若包括正确答案，切换成正选背景
            if (rightAnswer.contains(ChoiceCodes.codeAt(i))) {
                // Correct options are restyled whether picked or not, and this overrides any wrong
                // background set just above.
                view1.setBackgroundResource(R.drawable.bg_multisnormal_right_shape);
                view1.setTextColor(QuestionAdapter.getCommitRightContext(userSession).getResources().getColor(R.color.tg_color7));
            }
        }

        // The answer is reloaded from the cache before showExplanation so it uses the latest
        // stored reply for this question.
        QuestionAdapter.setUserAnswer(userSession, AnswerCache.getSingleton().getAnswer(question.getSbjId()));
        QuestionAdapter.showExplanation(userSession, holder, this.view, question);
    }
}
