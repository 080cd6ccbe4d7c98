/*
 * Handles a tap on a multi-choice option. It toggles the option between the selected and
 * unselected looks, records the choice in the shared selectedOptions array, rebuilds the reply
 * string, and saves that string with its correctness flags back into AnswerCache. Selection state
 * is read from the badge's text color, and the cached answer is loaded into examQuestionAdapter
 * before it is changed.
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
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class MultiSelectItemListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    /**
     * Maps each option index to its code and is shared with whoever created this listener; it
     * persists across taps, so each tap adds to or removes from the earlier picks.
     */
    public final android.util.SparseArray selectedOptions;
    public final ExamQuestionAdapter examQuestionAdapter;

    public MultiSelectItemListener(ExamQuestionAdapter examQuestionAdapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, android.util.SparseArray selectedOptions) {
        this.examQuestionAdapter = examQuestionAdapter;
        this.question = question;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int viewType) {
        String replyAnswer;
        // Reloads the cached answer on every tap; the result is used below without a check, so the
        // cache must hold an entry for this question's id.
        ExamQuestionAdapter.setUserAnswer(examQuestionAdapter, AnswerCache.getSingleton().getAnswer(question.getSbjId()));

        TextView textView = (TextView) view.findViewById(R.id.tv_choice);

        // A badge showing tg_color10 counts as selected, so this tap deselects it; deselection
        // stores "" at the index rather than removing the key.
        if (textView.getCurrentTextColor() == ExamQuestionAdapter.contextForTimer(examQuestionAdapter).getResources().getColor(R.color.tg_color10)) {
            textView.setTextColor(ExamQuestionAdapter.contextForPager(examQuestionAdapter).getResources().getColor(R.color.tg_color4));
            textView.setBackgroundResource(R.drawable.bg_multisnormal_shape);
            selectedOptions.put(viewType, "");
        } else {
            textView.setTextColor(ExamQuestionAdapter.contextForNavigation(examQuestionAdapter).getResources().getColor(R.color.tg_color10));
            textView.setBackgroundResource(R.drawable.bg_multisselect_shape);
            String data = ChoiceCodes.codeAt(viewType);
            selectedOptions.put(viewType, data);
        }
        replyAnswer = ExamQuestionAdapter.joinAnswersOf(examQuestionAdapter, selectedOptions);
        ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setReplyAnswer(replyAnswer);

        // isCorrect compares against the cached answer's right answer, while judgeResult compares
        // against the question's right answer. Both use exact string equality, so the code order
        // and separators must match.
        if (TextUtils.equals(replyAnswer, ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).getRightAnswer())) {
            ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setIsCorrect(1);// 是否正确
        } else {
            ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setIsCorrect(2);// 是否正确
        }

        ExamQuestionAdapter.getUserAnswer(examQuestionAdapter).setJudgeResult(question.getRightAnswer().equals(replyAnswer) ? 1 : 2);
        AnswerCache.getSingleton().putAnswer(ExamQuestionAdapter.getUserAnswer(examQuestionAdapter));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int viewType) {
        return false;
    }
}
