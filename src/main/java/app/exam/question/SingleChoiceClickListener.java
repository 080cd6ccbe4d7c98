/*
 * Handles taps on the options of a single-selection sub-question. A tap on the selected row clears
 * the reply, while a tap on any other row selects it, restyles the other visible rows and scores
 * the choice against the right answer. The answer is loaded from AnswerCache into the
 * SubjectItemAdapter, changed there and written back with the time spent added. A selection also
 * posts the adapter's style object on the default EventBus.
 */
package app.exam.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.AnswerCache;
import app.util.ChoiceCodes;
import app.util.PrefsStore;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 单选监听行为
 */
public class SingleChoiceClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final SubjectItemAdapter subjectItemAdapter;
    public final RecyclerView optionList;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean subject;
    /**
     * These remember the previous tap, so repeated taps with the same start time add only the time
     * since that tap.
     */
    private boolean counted;
    private int countedStartTime;
    private int countedTime;


    public SingleChoiceClickListener(SubjectItemAdapter subjectItemAdapter, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean bean, RecyclerView optionList) {
        this.subjectItemAdapter = subjectItemAdapter;
        this.subject = bean;
        this.optionList = optionList;
    }


    @Override
    public void onItemClick(View parent, RecyclerView.ViewHolder itemView, int position) {
        // With the cannot_test flag set, the tap shows a toast and changes nothing.
        if (PrefsStore.getBoolean("cannot_test")) {
            Toast.makeText(SubjectItemAdapter.slotContext(this.subjectItemAdapter), R.string.cannot_test, Toast.LENGTH_SHORT).show();
            return;
        }
        SubjectItemAdapter.setUserAnswer(this.subjectItemAdapter, AnswerCache.getSingleton().getAnswer(this.subject.getSbjId()));
        //设置选项的背景
        TextView tv = parent.findViewById(R.id.tv_choice);
        int currentTextColor = tv.getCurrentTextColor();
        // The row counts as selected when its text is tg_color10, the colour the selecting branch
        // sets; tapping it again clears the reply and marks the answer wrong (2).
        if (currentTextColor == SubjectItemAdapter.lineContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color10)) {
            tv.setTextColor(SubjectItemAdapter.boxContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color4));
            tv.setBackgroundResource(R.drawable.bg_option_shape);
            SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setReplyAnswer("");
            SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setIsCorrect(2);
        } else {
            tv.setTextColor(SubjectItemAdapter.tileContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color10));
            tv.setBackgroundResource(R.drawable.bg_select_shape);
            //遍历其他的view item
            for (int i = 0; i < this.subject.getLstSubjectOptions().size(); i++) {
                if (this.optionList.getChildAt(i) != null) {
                    TextView otherTv = this.optionList.getChildAt(i).findViewById(R.id.tv_choice);
                    if (i != position) {
                        otherTv.setTextColor(SubjectItemAdapter.chipContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color5));
                        otherTv.setBackgroundResource(R.drawable.bg_option_shape);
                    }
                }
            }
            // The reply is the single code of the tapped row; it is correct (1) only when it
            // equals the right answer exactly, otherwise 2.
            SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setReplyAnswer(ChoiceCodes.codeAt(position));
            if (TextUtils.equals(ChoiceCodes.codeAt(position), SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).getRightAnswer())) {
                SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setIsCorrect(1);
            } else {
                SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setIsCorrect(2);
            }
            // Posted only when an option is selected, not when one is cleared.
            EventBus.getDefault().post(SubjectItemAdapter.getStyle(this.subjectItemAdapter));
        }

        //记录答题时间
        // Counted from the answer's start time, or from the previous tap of the same start.
        int allTime = AnswerCache.getSingleton().getTime();
        int timeUse = SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).getTimeUse();
        int startTime = SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).getStartTime();
        // With start 12, a first tap at 30 adds 18; a second tap at 45 with the same start adds 15
        // (45 minus 30), so a stored 18 becomes 33. A new start time restarts the count from that
        // start.
        int useTime = allTime - (counted && startTime == countedStartTime ? countedTime : startTime);
        counted = true;
        countedStartTime = startTime;
        countedTime = allTime;
        int totalTime = timeUse + useTime;
        SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setTimeUse(totalTime);
        AnswerCache.getSingleton().putAnswer(SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter));
    }

    @Override
    public boolean onItemLongClick(View parent, RecyclerView.ViewHolder itemView, int position) {

        return false;
    }


}
