/*
 * Handles single-choice options and grades on the first tap. It detaches itself from the option
 * adapter so later taps are ignored, then opens the explanation panel. It paints the tapped option
 * as wrong and then the correct option as right, so a correct tap ends up right-styled. It records
 * the reply and its correctness in the cached answer record and asks QuestionAdapter to show the
 * explanation.
 */
package app.exam.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.AnswerCache;
import app.util.ChoiceCodes;

public class SingleChoiceClickListener2 implements com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener {
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question;
    private final String rightAnswer;
    private final QuestionAdapter userSession;
    private final com.zhy.adapter.recyclerview.CommonAdapter adapter;
    private final QuestionAdapter.QuestionViewHolder holder;
    private final View view;

    public SingleChoiceClickListener2(QuestionAdapter userSession, com.zhy.adapter.recyclerview.CommonAdapter adapter, QuestionAdapter.QuestionViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question, String rightAnswer, View view) {
        this.userSession = userSession;
        this.adapter = adapter;
        this.holder = holder;
        this.question = question;
        this.rightAnswer = rightAnswer;
        this.view = view;
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        //禁止点击
        adapter.setOnItemClickListener((com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener) null);
        //显示解析
        holder.rl_sub_new_jiexi.setVisibility(View.VISIBLE);

        // The cached record for this question is loaded before any field is set on it.
        QuestionAdapter.setUserAnswer(userSession, AnswerCache.getSingleton().getAnswer(question.getSbjId()));

        TextView tv_choice = view.findViewById(R.id.tv_choice);
        // The tapped row is marked wrong unconditionally; if it is the correct row, the styling
        // below repaints the same view as right.
        tv_choice.setBackgroundResource(R.drawable.round_wrong_shape);
        tv_choice.setTextColor(QuestionAdapter.getChosenWrongContext(userSession).getResources().getColor(R.color.tg_color7));
        //正确答案
        int rightPosition = ChoiceCodes.indexOf(rightAnswer);
        TextView right_tv_choice = holder.rlv_sub_question_option.getChildAt(rightPosition).findViewById(R.id.tv_choice);
        right_tv_choice.setBackgroundResource(R.drawable.round_right_shape);
        right_tv_choice.setTextColor(QuestionAdapter.getRightOptionContext(userSession).getResources().getColor(R.color.tg_color7));

        // The tapped position maps directly to its option code, so rows must sit in code order.
        String currentAnswer = ChoiceCodes.codeAt(position);
        //问题回复答案
        QuestionAdapter.getUserAnswer(userSession).setReplyAnswer(currentAnswer);

        // 1 means a match and 2 a miss. isCorrect checks against the cached record, judgeResult
        // against the rightAnswer given to the constructor.
        boolean result = TextUtils.equals(currentAnswer, QuestionAdapter.getUserAnswer(userSession).getRightAnswer());
        if (result) {
            QuestionAdapter.getUserAnswer(userSession).setIsCorrect(1);
        } else {
            QuestionAdapter.getUserAnswer(userSession).setIsCorrect(2);
        }

        //问题回复结果
        QuestionAdapter.getUserAnswer(userSession).setJudgeResult(rightAnswer.equals(currentAnswer) ? 1 : 2);

        // The record is saved before the explanation is shown, so the explanation sees the final
        // reply.
        AnswerCache.getSingleton().putAnswer(QuestionAdapter.getUserAnswer(userSession));

        QuestionAdapter.showExplanation(userSession, holder, this.view, question);
    }

    @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
