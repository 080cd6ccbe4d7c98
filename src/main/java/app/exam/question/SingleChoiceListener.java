/*
 * Handles taps on the option rows of a single-choice question. Each tap loads the question's
 * cached answer into the adapter. Tapping the selected row clears the reply. Tapping another row
 * selects it, resets the look of the other attached rows, stores and grades its code, and posts
 * the adapter's refresh event. Time used is then added and the answer is written back to
 * AnswerCache.
 */
package app.exam.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AnswerCache;
import app.util.ChoiceCodes;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

//单选
public class SingleChoiceListener implements OnItemClickListener  {
    public final ExamQuestionAdapter2 adapter;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final RecyclerView optionList;
    /**
     * Per-listener record of the last tap, so repeated taps on one answer add only the time since
     * the previous tap.
     */
    private boolean counted;
    private int countedStartTime;
    private int countedTime;
    public SingleChoiceListener(ExamQuestionAdapter2 adapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question,
    RecyclerView optionList){

        this.adapter = adapter;
        this.question = question;
        this.optionList = optionList;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        ExamQuestionAdapter2.setCurrentAnswer(adapter, AnswerCache.getSingleton().getAnswer(question.getSbjId()));
        TextView tv_choice12 = (TextView) itemView.findViewById(R.id.tv_choice);
        // The row's text color is its selected state; tg_color10 is the selected color that
        // OptionAdapter2 also applies.
        if (tv_choice12.getCurrentTextColor() == ExamQuestionAdapter2.getViewContext(adapter).getResources().getColor(R.color.tg_color10)) {
            //如果已选中  再次点击取消选择
            tv_choice12.setTextColor(ExamQuestionAdapter2.getItemContext(adapter).getResources().getColor(R.color.tg_color4));
            tv_choice12.setBackgroundResource(R.drawable.bg_option_shape);
            ExamQuestionAdapter2.getCurrentAnswer(adapter).setReplyAnswer("");
            // A cleared reply is graded as wrong (2), not left ungraded.
            ExamQuestionAdapter2.getCurrentAnswer(adapter).setIsCorrect(2);
        } else {
            tv_choice12.setTextColor(ExamQuestionAdapter2.getListContext(adapter).getResources().getColor(R.color.tg_color10));
            tv_choice12.setBackgroundResource(R.drawable.bg_select_shape);
            // Loops over the option count but only touches child views that getChildAt returns,
            // treating child index i as option position i.
            for (int i = 0; i < question.getLstSubjectOptions().size(); i++) {
                if (optionList.getChildAt(i) != null) {
                    TextView item = (TextView) optionList.getChildAt(i).findViewById(R.id.tv_choice);
                    if (i != position) {
                        item.setTextColor(ExamQuestionAdapter2.getSceneContext(adapter).getResources().getColor(R.color.tg_color4));
                        item.setBackgroundResource(R.drawable.bg_option_shape);
                    }
                }
            }
            ExamQuestionAdapter2.getCurrentAnswer(adapter).setReplyAnswer(ChoiceCodes.codeAt(position));
            // Exact text comparison of the chosen code with the right answer: a match sets 1,
            // anything else sets 2.
            if (TextUtils.equals(ChoiceCodes.codeAt(position), ExamQuestionAdapter2.getCurrentAnswer(adapter).getRightAnswer())) {
                //选的正确答案
                ExamQuestionAdapter2.getCurrentAnswer(adapter).setIsCorrect(1);
            } else {
                ExamQuestionAdapter2.getCurrentAnswer(adapter).setIsCorrect(2);
                //选的错误答案
            }
            // The refresh event is posted only when a row is selected, not when one is cleared.
            EventBus.getDefault().post(ExamQuestionAdapter2.getRefreshEvent(adapter)/* 发送刷新列表消息 */);
        }

        // Time is added on both select and deselect, counted from this answer's start time or
        // from the previous tap of the same start.
        int answerTime = AnswerCache.getSingleton().getTime();
        int time = ExamQuestionAdapter2.getCurrentAnswer(adapter).getTimeUse();

        int startTime = ExamQuestionAdapter2.getCurrentAnswer(adapter).getStartTime();
        // With start time 5 and taps at clock 12 and 20, the first tap adds 7 and the second adds
        // 8, so timeUse ends 15 above its old value.
        int newTime = answerTime - (counted && startTime == countedStartTime ? countedTime : startTime);
        counted = true;
        countedStartTime = startTime;
        countedTime = answerTime;

        ExamQuestionAdapter2.getCurrentAnswer(adapter).setTimeUse(time + newTime);

        // Writing the answer back keeps the cache in step with the reply, grade and time just set.
        AnswerCache.getSingleton().putAnswer(ExamQuestionAdapter2.getCurrentAnswer(adapter));
    }
}
