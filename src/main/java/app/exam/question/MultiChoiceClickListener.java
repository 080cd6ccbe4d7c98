/*
 * Handles taps on the options of a multi-selection sub-question. Each tap flips the tapped row
 * between its selected and normal look, rebuilds the reply from the shared position-to-code map
 * and scores it against the right answer. It then stores the answer back in AnswerCache with the
 * time spent added. The selected look is detected from the row's current text colour, so this
 * listener and the row adapter must agree on that colour. The map passed in is kept and changed in
 * place across taps.
 */
package app.exam.question;

import android.text.TextUtils;
import android.util.SparseArray;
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

/**
 * 多选行为监听
 */
public class MultiChoiceClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final SubjectItemAdapter subjectItemAdapter;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean subject;
    public final String replyAnswer;
    public final SparseArray selectedOptions;
    /**
     * counted, countedStartTime and countedTime remember the previous tap, so a later tap with the
     * same start time counts only the time since that tap.
     */
    private boolean counted;
    private int countedStartTime;
    private int countedTime;

    public MultiChoiceClickListener(SubjectItemAdapter subjectItemAdapter2, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean bean, String replyAnswer, SparseArray selectedOptions) {
        this.subjectItemAdapter = subjectItemAdapter2;
        this.subject = bean;
        this.replyAnswer = replyAnswer;
        this.selectedOptions = selectedOptions;

    }

    @Override
    public void onItemClick(View parent, RecyclerView.ViewHolder itemView, int position) {
        // When the cannot_test flag is set, a tap only shows a toast and no answer changes.
        if (PrefsStore.getBoolean("cannot_test")) {
            Toast.makeText(SubjectItemAdapter.adapterContext(this.subjectItemAdapter), R.string.cannot_test, Toast.LENGTH_SHORT).show();
            return;
        }
        int sbjId = subject.getSbjId();
        SubjectItemAdapter.setUserAnswer(this.subjectItemAdapter, AnswerCache.getSingleton().getAnswer(sbjId));
        // If the reply given at construction contains the tapped code, that code is written into
        // the map first, and the colour check below then decides whether it stays; contains is a
        // substring test on the raw reply.
        if (!TextUtils.isEmpty(replyAnswer) && replyAnswer.contains(ChoiceCodes.codeAt(position))) {
            selectedOptions.put(position, ChoiceCodes.codeAt(position));
        }
        TextView tv = parent.findViewById(R.id.tv_choice);
        int currentTextColor = tv.getCurrentTextColor();
        // A row already showing tg_color10 is treated as selected and is cleared; its map entry
        // becomes an empty string rather than being removed.
        if (currentTextColor == SubjectItemAdapter.viewContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color10)) {
            tv.setTextColor(SubjectItemAdapter.rowContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color4));
            tv.setBackgroundResource(R.drawable.bg_multisnormal_shape);
            selectedOptions.put(position, "");
        } else {
            tv.setTextColor(SubjectItemAdapter.cellContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color10));
            tv.setBackgroundResource(R.drawable.bg_multisselect_shape);
            selectedOptions.put(position, ChoiceCodes.codeAt(position));
        }
        // Non-empty values are joined in ascending position order because SparseArray iterates by
        // key, so positions 0 and 2 give those rows' codes joined by a comma, such as "A,C".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectedOptions.size(); i++) {
            if (!TextUtils.isEmpty(selectedOptions.valueAt(i).toString())) {
                stringBuffer.append(selectedOptions.valueAt(i) + ",");
            }
        }
        String s1 = stringBuffer.toString();
        if (s1.length() > 0) {
            // Drops the trailing comma; with nothing selected the reply stays empty.
            s1 = s1.substring(0, s1.length() - 1);
        }
        SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setReplyAnswer(s1);
        // Scoring is an exact string match, so the reply is correct (1) only with the same codes,
        // order and separators as the right answer; anything else is 2.
        if (TextUtils.equals(SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).getRightAnswer(), s1)) {
            SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setIsCorrect(1);
        } else {
            SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setIsCorrect(2);
        }
        // Time spent accumulates as the previous timeUse plus the current time minus startTime,
        // or minus the time of the previous tap of the same start. For example, timeUse 10, time
        // 50 and startTime 40 give 20.
        int time = AnswerCache.getSingleton().getTime();
        int timeUse = SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).getTimeUse();
        int startTime = SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).getStartTime();
        // On a second tap with the same start of 40 at time 65, the previous tap's 50 is
        // subtracted instead, giving 15 more, so a stored timeUse of 20 becomes 35.
        int useTime = time - (counted && startTime == countedStartTime ? countedTime : startTime);
        counted = true;
        countedStartTime = startTime;
        countedTime = time;
        int totalTime = useTime + timeUse;
        SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter).setTimeUse(totalTime);
        AnswerCache.getSingleton().putAnswer(SubjectItemAdapter.getUserAnswer(this.subjectItemAdapter));
    }

    @Override
    public boolean onItemLongClick(View parent, RecyclerView.ViewHolder itemView, int position) {

        return false;
    }
}
