/*
 * Handles a single-choice tap in one step. It locks the options, shows the analysis area, and
 * marks the tapped badge wrong and the correct badge right. It then stores the tapped code as the
 * reply, with its correctness flags, in AnswerCache and asks examQuestionAdapter to bind the
 * result view. The cached answer is loaded into examQuestionAdapter before it is changed.
 */
package app.exam.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.base.QuestionPagerAdapter;
import app.util.AnswerCache;
import app.util.ChoiceCodes;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class SingleChoiceItemListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final CommonAdapter adapter;
    public final QuestionPagerAdapter.ItemHolder holder;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final String rightAnswer;
    /**
     * The view handed to bindResult; the onItemClick parameter with the same name is the tapped
     * row.
     */
    public final View view;
    public final ExamQuestionAdapter examQuestionAdapter;

    public SingleChoiceItemListener(ExamQuestionAdapter examQuestionAdapter, CommonAdapter adapter, QuestionPagerAdapter.ItemHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, String rightAnswer, View view) {
        this.examQuestionAdapter = examQuestionAdapter;
        this.adapter = adapter;
        this.holder = holder;
        this.question = question;
        this.rightAnswer = rightAnswer;
        this.view = view;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder1, int viewType) {
        // Removing the listener first makes the first tap final.
        adapter.setOnItemClickListener((MultiItemTypeAdapter.OnItemClickListener) null);
        holder.rl_new_jiexi.setVisibility(View.VISIBLE);

        ExamQuestionAdapter.setUserAnswer(examQuestionAdapter, AnswerCache.getSingleton().getAnswer(question.getSbjId()));

        TextView textView1 = (TextView) view.findViewById(R.id.tv_choice);
        // The tapped badge is always marked wrong first; if it is the right option, the restyle
        // below overwrites it, so this order must stay.
        textView1.setBackgroundResource(R.drawable.round_wrong_shape);
        textView1.setTextColor(ExamQuestionAdapter.contextForDialog(examQuestionAdapter).getResources().getColor(R.color.tg_color7));

        // The right answer's row is looked up as a direct child of the option list, so that row
        // must be attached, since getChildAt returns null otherwise.
        int index = ChoiceCodes.indexOf(rightAnswer);
        TextView textView = (TextView) holder.rlv_kaoshi_options.getChildAt(index).findViewById(R.id.tv_choice);
        textView.setBackgroundResource(R.drawable.round_right_shape);
        textView.setTextColor(ExamQuestionAdapter.contextForPreview(examQuestionAdapter).getResources().getColor(R.color.tg_color7));

        String data = ChoiceCodes.codeAt(viewType);

        ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setReplyAnswer(data);
        // isCorrect is checked against the cached answer's right answer and judgeResult against
        // the rightAnswer given to this listener; in both, 1 means equal and 2 means not equal.
        if (TextUtils.equals(data, ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).getRightAnswer())) {
            ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setIsCorrect(1);
        } else {
            ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setIsCorrect(2);
        }
        //修改判定结果
        ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setJudgeResult(rightAnswer.equals(data) ? 1 : 2);

        AnswerCache.getSingleton().putAnswer(ExamQuestionAdapter.getUserAnswer(examQuestionAdapter));
        ExamQuestionAdapter.bindResult(examQuestionAdapter, holder, this.view, question);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int viewType) {
        return false;
    }
}
