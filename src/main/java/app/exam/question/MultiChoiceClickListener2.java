/*
 * Handles taps on a multiple-choice option list, toggling one option and re-scoring the whole
 * answer on every tap. The tapped row's text color tells whether it is already selected. The
 * handler flips that row's styling and records its option code, or an empty string, in the shared
 * SparseArray keyed by position. It then joins the selection through QuestionAdapter, stores it as
 * the reply, compares it to the right answer and writes the updated record back to AnswerCache.
 */
package app.exam.question;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.AnswerCache;
import app.util.ChoiceCodes;

public class MultiChoiceClickListener2 implements com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener {
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question;
    private final SparseArray selectedAnswers;
    private final QuestionAdapter userSession;

    public MultiChoiceClickListener2(QuestionAdapter userSession, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question, SparseArray selectedAnswers) {
        this.userSession = userSession;
        this.question = question;
        this.selectedAnswers = selectedAnswers;
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The cached record for this question is loaded first so the edits below go to it and not
        // to whatever answer the adapter last held.
        QuestionAdapter.setUserAnswer(userSession, AnswerCache.getSingleton().getAnswer(question.getSbjId()));
        TextView textView = view.findViewById(R.id.tv_choice);
        int color = QuestionAdapter.getSelectedCheckContext(userSession).getResources().getColor(R.color.tg_color10);
        // Selection state has no separate flag and is read from the text color alone.
        if (textView.getCurrentTextColor() == color) {
            textView.setTextColor(QuestionAdapter.getUnselectColorContext(userSession).getResources().getColor(R.color.tg_color4));
            textView.setBackgroundResource(R.drawable.bg_multisnormal_shape);
            // A deselected option keeps its key with an empty value instead of being removed from
            // the SparseArray.
            selectedAnswers.put(position, "");
        } else {
            textView.setTextColor(QuestionAdapter.getSelectColorContext(userSession).getResources().getColor(R.color.tg_color10));
            textView.setBackgroundResource(R.drawable.bg_multisselect_shape);
            selectedAnswers.put(position, ChoiceCodes.codeAt(position));
        }
        String s = QuestionAdapter.joinSelected(userSession, selectedAnswers);
        QuestionAdapter.getUserAnswer(userSession).setReplyAnswer(s);

        // Both fields use 1 for a match and 2 otherwise. isCorrect compares against the cached
        // record's right answer, while judgeResult compares against the question's own.
        boolean result = TextUtils.equals(s, QuestionAdapter.getUserAnswer(userSession).getRightAnswer());
        if (result) {
            QuestionAdapter.getUserAnswer(userSession).setIsCorrect(1);
        } else {
            QuestionAdapter.getUserAnswer(userSession).setIsCorrect(2);
        }

        //问题回复结果
        QuestionAdapter.getUserAnswer(userSession).setJudgeResult(question.getRightAnswer().equals(s) ? 1 : 2);

        // Saving after every tap keeps the cache in step with the visible selection.
        AnswerCache.getSingleton().putAnswer(QuestionAdapter.getUserAnswer(userSession));
    }

    @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
