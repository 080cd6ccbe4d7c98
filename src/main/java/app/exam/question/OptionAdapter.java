/*
 * Colors the choice labels of a finished question to mark right and wrong answers. Each row shows
 * the code from ChoiceCodes.codeAt(position) and the matching choice text. The code is compared
 * against rightAnswers and wrongAnswers according to the type. Types other than 1, 2 and 3 get
 * labels and text but no coloring.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import app.util.ChoiceCodes;
import com.zalvetra.graduate.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class OptionAdapter extends CommonAdapter {
    public final QuestionAdapter2 questionAdapter;
    /**
     * Indexed by row position, so it must have at least as many entries as the adapter's data
     * list.
     */
    public final List choiceContents;
    public final int type;
    public final String rightAnswers;
    public final String wrongAnswers;

    public OptionAdapter(QuestionAdapter2 questionAdapter, Context context, int layoutResId, List data, List choiceContents, int type, String rightAnswers, String wrongAnswers) {
        super(context, layoutResId, data);
        this.questionAdapter = questionAdapter;
        this.choiceContents = choiceContents;
        this.type = type;
        this.rightAnswers = rightAnswers;
        this.wrongAnswers = wrongAnswers;
    }

    @Override
    public void convert(ViewHolder helper, Object item, int position) {
        TextView tv_main_content = (TextView) helper.getView(R.id.tv_choice);
        TextView tv_choice_content = (TextView) helper.getView(R.id.tv_choice_content);
        String cur_choiceId = ChoiceCodes.codeAt(position);
        tv_main_content.setText(cur_choiceId);
        tv_choice_content.setText((CharSequence) choiceContents.get(position));
        switch (type) {
            case 1:                 //单选
            case 3:
                // Types 1 and 3 compare against the whole answer string. For example, label "B" is
                // marked right only when rightAnswers is exactly "B".
                boolean s = cur_choiceId.equals(rightAnswers);
                if (s) {
                    tv_main_content.setBackgroundResource(R.drawable.round_right_shape);
                    tv_main_content.setTextColor(QuestionAdapter2.getListContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                }
                // A wrong mark needs both conditions. For example, with rightAnswers "A" and
                // wrongAnswers "C", label "C" gets the wrong shape and "A" keeps the right one.
                if (cur_choiceId.equals(wrongAnswers) && !rightAnswers.contains(cur_choiceId)) {
                    tv_main_content.setBackgroundResource(R.drawable.round_wrong_shape);
                    tv_main_content.setTextColor(QuestionAdapter2.getQuestionContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                }
                break;
            case 2://多选
                if (rightAnswers != null) {
                    // Type 2 answers are comma-separated. For example, rightAnswers "A,C" marks
                    // both A and C right. With wrongAnswers "B,C", only B is marked wrong.
                    String [] rightAnswerss = rightAnswers.split(",");
                    for (String rightAnswer:rightAnswerss) {
                        if (cur_choiceId.equals(rightAnswer)){
                            tv_main_content.setBackgroundResource(R.drawable.round_right_shape);
                            tv_main_content.setTextColor(QuestionAdapter2.getSubjectContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                        }
                    }

                }
                if (wrongAnswers != null) {
                    String [] wrongAnswerss = wrongAnswers.split(",");
                    for (int i = 0;i<wrongAnswerss.length;i++) {
                        // The contains check stops a wrong mark from covering a right one; a null
                        // rightAnswers leaves nothing to cover. It is a substring test, so "A"
                        // in "A,C" counts.
                        if (cur_choiceId.equals(wrongAnswerss[i]) && (rightAnswers == null || !rightAnswers.contains(cur_choiceId))){
                            tv_main_content.setBackgroundResource(R.drawable.round_wrong_shape);
                            tv_main_content.setTextColor(QuestionAdapter2.getOptionContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                        }
                    }
                }
                break;
        }
    }
}
