/*
 * Handles taps on the option rows of a multiple-choice question. Each tap reloads the question's
 * cached answer into the adapter, flips the tapped row between selected and unselected look, and
 * records the choice in the shared selectedOptions map. It then rebuilds the comma-joined reply,
 * grades it against the right answer, adds elapsed time and writes the answer back to AnswerCache.
 * The row's text color is the only record of whether it is selected.
 */
package app.exam.question;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AnswerCache;
import app.util.ChoiceCodes;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

//多选
public class MultiChoiceListener implements OnItemClickListener  {
    public final ExamQuestionAdapter2 adapter;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final String currentAnswers;
    /**
     * Keyed by option position. The value is the option code when chosen, or an empty string after
     * it is unchosen, so entries are kept rather than removed.
     */
    public final SparseArray selectedOptions;
    /**
     * These three remember the last tap on this listener, so repeated taps on one answer are not
     * counted from its start time twice.
     */
    private boolean counted;
    private int countedStartTime;
    private int countedTime;
    public MultiChoiceListener(ExamQuestionAdapter2 adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question,
    String currentAnswers,SparseArray selectedOptions){

        this.adapter = adapter;
        this.question = question;
        this.currentAnswers = currentAnswers;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        int sbjId = question.getSbjId();
        // Edits below go to whatever answer the cache holds for this subject id.
        ExamQuestionAdapter2.setCurrentAnswer(adapter, AnswerCache.getSingleton().getAnswer(sbjId));
        if (!TextUtils.isEmpty(currentAnswers) && currentAnswers.contains(ChoiceCodes.codeAt(position))) {
            selectedOptions.put(position, ChoiceCodes.codeAt(position));
        }
        TextView tv_choice1 = (TextView) itemView.findViewById(R.id.tv_choice);
        // tg_color10 is the selected color that OptionAdapter2 also applies. Tapping a selected
        // row clears its entry; any other row gets its code.
        if (tv_choice1.getCurrentTextColor() == ExamQuestionAdapter2.getParentContext(adapter).getResources().getColor(R.color.tg_color10)) {
            tv_choice1.setTextColor(ExamQuestionAdapter2.getAppContext(adapter).getResources().getColor(R.color.tg_color4));
            tv_choice1.setBackgroundResource(R.drawable.bg_multisnormal_shape);
            selectedOptions.put(position, "");
        } else {
            tv_choice1.setTextColor(ExamQuestionAdapter2.getHostContext(adapter).getResources().getColor(R.color.tg_color10));
            tv_choice1.setBackgroundResource(R.drawable.bg_multisselect_shape);
            selectedOptions.put(position, ChoiceCodes.codeAt(position));
        }
        StringBuffer answers = new StringBuffer();
        // SparseArray iterates in ascending key order, so the reply lists codes in option order
        // regardless of tap order: tapping position 2 then 0 gives the code of 0, a comma, then
        // the code of 2.
        for (int i = 0; i < selectedOptions.size(); i++) {
            if (!TextUtils.isEmpty((String) selectedOptions.valueAt(i))) {
                answers.append((String) selectedOptions.valueAt(i) + ",");
            }

        }
        String id = answers.toString();
        // Every appended code ends with a comma, so dropping the last character removes the
        // trailing one. With nothing chosen the reply stays empty.
        if (id.length() > 0) {
            id = id.substring(0, id.length() - 1);
        }

        ExamQuestionAdapter2.getCurrentAnswer(adapter).setReplyAnswer(id);
        // The match is on exact text, so the right answer must use the same order and comma
        // separator to be graded 1. Anything else is graded 2.
        if (TextUtils.equals(ExamQuestionAdapter2.getCurrentAnswer(adapter).getRightAnswer(), id)) {
            //选的正确答案
            ExamQuestionAdapter2.getCurrentAnswer(adapter).setIsCorrect(1);
        } else {
            ExamQuestionAdapter2.getCurrentAnswer(adapter).setIsCorrect(2);
            //选的错误答案
        }
        int answerTime = AnswerCache.getSingleton().getTime();
        int time = ExamQuestionAdapter2.getCurrentAnswer(adapter).getTimeUse();

        int startTime = ExamQuestionAdapter2.getCurrentAnswer(adapter).getStartTime();
        // Elapsed time is the cache clock minus this answer's start time, or minus the clock at
        // the previous tap of the same start, added to any time already recorded.
        int newTime = answerTime - (counted && startTime == countedStartTime ? countedTime : startTime);
        counted = true;
        countedStartTime = startTime;
        countedTime = answerTime;

        // With start time 10 and taps at clock 25 and 30, timeUse grows by 15 and then by 5.
        ExamQuestionAdapter2.getCurrentAnswer(adapter).setTimeUse(time + newTime);

        AnswerCache.getSingleton().putAnswer(ExamQuestionAdapter2.getCurrentAnswer(adapter));
    }
}
