/*
 * Binds each option row of a sub-question: the code badge and the option text. Once the cached
 * answer holds a reply, it also puts the wrong style on picked codes and the right style on
 * correct codes. Multi-choice rows (sbjType 2) use the bg_multisnormal drawables and other types
 * the round ones. Colors come from the Context handed out by questionAdapter.
 */
package app.exam.question;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import java.util.List;

import app.util.ChoiceCodes;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 考试 选项 适配器 包括显示答案
 */
public class QuestionOptionAdapter extends CommonAdapter {

    /**
     * Matched against each code with contains, so one string can mark several options.
     */
    public final String rightAnswer;
    /**
     * The cached answer taken when the adapter was created; null skips all reply styling.
     */
    public final UserAnswer.LstTExamSubjectsBean answer;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question;
    public final List contents;
    public final QuestionAdapter questionAdapter;

    public QuestionOptionAdapter(QuestionAdapter questionAdapter, Context context, int layoutResId, List list,
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question, UserAnswer.LstTExamSubjectsBean answer, String rightAnswer, List contents) {
        super(context, layoutResId, list);
        this.questionAdapter = questionAdapter;
        this.question = question;
        this.answer = answer;
        this.rightAnswer = rightAnswer;
        this.contents = contents;
    }

    /**
     * position picks the code and the text from contents, which must hold CharSequence elements
     * and cover every row.
     */
    @Override
    public void convert(final ViewHolder holder, Object item, int position) {
        int sbjType = question.getSbjType();
        TextView tvChoice = (TextView) holder.getView(R.id.tv_choice);
        TextView tvChoiceContent = (TextView) holder.getView(R.id.tv_choice_content);

        String code = ChoiceCodes.codeAt(position);
        // Multi-choice badges are reset to the unselected look first, so a recycled row starts
        // from a known state.
        if (2 == sbjType) {// 多选
            tvChoice.setTextColor(QuestionAdapter.getNormalColorContext(questionAdapter).getResources().getColor(R.color.tg_color4));
            tvChoice.setBackgroundResource(R.drawable.bg_multisnormal_shape);
        }
        tvChoice.setText(code);
        if (answer != null) {
            String replyAnswer = answer.getReplyAnswer();
            // Picked codes get the wrong style here; the next check overrides it for picks that
            // are also correct.
            if (replyAnswer != null && replyAnswer.contains(code)) {// 我的回答
                if (2 == sbjType) {//多选
                    tvChoice.setTextColor(QuestionAdapter.getMultiWrongContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                    tvChoice.setBackgroundResource(R.drawable.bg_multisnormal_wrong_shape);
                } else {// 单选
                    tvChoice.setTextColor(QuestionAdapter.getSingleWrongContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                    tvChoice.setBackgroundResource(R.drawable.round_wrong_shape);
                }
            }
            // Correct codes are revealed only once a reply exists. Example: right A,B and reply
            // A,C give A right, B right, C wrong, and the other options unchanged.
            if (rightAnswer.contains(code) && !TextUtils.isEmpty(replyAnswer)) {
                if (2 == sbjType) {//多选
                    tvChoice.setTextColor(QuestionAdapter.getMultiRightContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                    tvChoice.setBackgroundResource(R.drawable.bg_multisnormal_right_shape);
                } else {// 单选
                    tvChoice.setBackgroundResource(R.drawable.round_right_shape);
                    tvChoice.setTextColor(QuestionAdapter.getSingleRightContext(questionAdapter).getResources().getColor(R.color.tg_color7));
                }
            }
        }
        tvChoiceContent.setText((CharSequence) contents.get(position));
    }

}
