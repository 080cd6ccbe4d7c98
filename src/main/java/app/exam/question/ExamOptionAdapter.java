/*
 * Binds one option row per item: it writes the option's code and text and, when a stored answer
 * exists, colors the code badge to show the user's picks and the correct options. Multi-choice
 * questions (sbjType 2) use the bg_multisnormal drawables and other types the round drawables. All
 * state comes from the constructor, and colors are read through the Context that
 * examQuestionAdapter exposes.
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
 * 做题 选项 适配器
 */
public class ExamOptionAdapter extends CommonAdapter {

    /**
     * Compared with each code using contains, so one string holding several codes marks each of
     * them.
     */
    public final String rightAnswer;
    /**
     * The stored answer for this question; when it is null, no reply styling is drawn.
     */
    public final UserAnswer.LstTExamSubjectsBean answer;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final List contents;
    public final ExamQuestionAdapter examQuestionAdapter;

    public ExamOptionAdapter(ExamQuestionAdapter examQuestionAdapter, Context context, int layoutResId, List list,
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, UserAnswer.LstTExamSubjectsBean answer, String rightAnswer, List contents) {
        super(context, layoutResId, list);
        this.examQuestionAdapter = examQuestionAdapter;
        this.question = question;
        this.answer = answer;
        this.rightAnswer = rightAnswer;
        this.contents = contents;
    }

    /**
     * The viewType argument is used as the option index: it picks both the code and the text from
     * contents, so contents must hold a CharSequence for every row.
     */
    @Override
    public void convert(final ViewHolder holder, Object item, final int viewType) {
        int sbjType = question.getSbjType();
        TextView tvChoice = (TextView) holder.getView(R.id.tv_choice);
        TextView tvChoiceContent = (TextView) holder.getView(R.id.tv_choice_content);

        String code = ChoiceCodes.codeAt(viewType);
        // Multi-choice badges are reset to the unselected look first, so a recycled row does not
        // keep an earlier row's colors.
        if (2 == sbjType) {// 多选
            tvChoice.setTextColor(ExamQuestionAdapter.contextForOptions(examQuestionAdapter).getResources().getColor(R.color.tg_color4));
            tvChoice.setBackgroundResource(R.drawable.bg_multisnormal_shape);
        }
        tvChoice.setText(code);
        if (answer != null) {
            String replyAnswer = answer.getReplyAnswer();
            // A picked option gets the wrong style here; the check below then replaces it with the
            // right style if the pick is also correct, so only wrong picks stay marked wrong.
            if (replyAnswer != null && replyAnswer.contains(code)) {// 我的回答
                if (2 == sbjType) {//多选
                    tvChoice.setTextColor(ExamQuestionAdapter.contextForImages(examQuestionAdapter).getResources().getColor(R.color.tg_color7));
                    tvChoice.setBackgroundResource(R.drawable.bg_multisnormal_wrong_shape);
                } else {// 单选
                    tvChoice.setTextColor(ExamQuestionAdapter.contextForRightColor(examQuestionAdapter).getResources().getColor(R.color.tg_color7));
                    tvChoice.setBackgroundResource(R.drawable.round_wrong_shape);
                }
            }
            // Correct options are shown only after a reply exists, and rightAnswer is read here
            // whenever answer is non-null. Example: right A,B and reply A,C give A right, B right,
            // C wrong, and D unchanged.
            if (rightAnswer.contains(code) && !TextUtils.isEmpty(replyAnswer)) {
                if (2 == sbjType) {//多选
                    tvChoice.setTextColor(ExamQuestionAdapter.contextForWrongColor(examQuestionAdapter).getResources().getColor(R.color.tg_color7));
                    tvChoice.setBackgroundResource(R.drawable.bg_multisnormal_right_shape);
                } else {// 单选
                    tvChoice.setBackgroundResource(R.drawable.round_right_shape);
                    tvChoice.setTextColor(ExamQuestionAdapter.contextForResources(examQuestionAdapter).getResources().getColor(R.color.tg_color7));
                }
            }
        }
        tvChoiceContent.setText((CharSequence) contents.get(viewType));
    }

}
