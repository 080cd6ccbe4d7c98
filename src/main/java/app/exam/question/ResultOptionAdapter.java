/*
 * Renders the options of a finished question in the analysis view. It writes each row's choice
 * code and text, then marks right and wrong choices with shapes and a colour. Types other than 2
 * compare the code with the whole right answer and reply, while type 2 splits both on commas.
 * Colours are read through the static context accessors of the owning AnalysisAdapter.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import app.util.ChoiceCodes;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 答案结果解析界面ResultOptionAdapter
 */
public class ResultOptionAdapter extends CommonAdapter {

    public final AnalysisAdapter analysisAdapter;
    /**
     * Text source for each row, read by position, so it must be at least as long as the bound
     * data.
     */
    public final List options;
    public final int type;
    public final String rightAnswer;
    public final String replyAnswer;

    public ResultOptionAdapter(AnalysisAdapter analysisAdapter, Context context, int layoutId, List datas, List options, int type, String rightAnswer, String replyAnswer) {
        super(context,layoutId,datas);
        this.analysisAdapter = analysisAdapter;
        this.options = options;
        this.type = type;
        this.rightAnswer = rightAnswer;
        this.replyAnswer = replyAnswer;
    }

    @Override
    public void convert(ViewHolder holder, Object o, final int position) {
        TextView tvChoice = (TextView) holder.getView(R.id.tv_choice);
        TextView tvChoiceContent = (TextView) holder.getView(R.id.tv_choice_content);
        // Rows matching neither answer keep the look the layout gives them; convert sets no
        // default shape.
        String code = ChoiceCodes.codeAt(position);
        tvChoice.setText(code);
        tvChoiceContent.setText((CharSequence) options.get(position));
        // For any type but 2, with right "B" and reply "C", B gets the right shape and C the wrong
        // shape; a reply of "B" keeps the right shape, because the wrong branch needs a code
        // absent from the right answer.
        if (type != 2) {
            //单选 或者对错
            //设置选项的背景
            if (code.equals(rightAnswer)){
                tvChoice.setBackgroundResource(R.drawable.round_right_shape);
                tvChoice.setTextColor(AnalysisAdapter.rightChoiceContext(this.analysisAdapter).getResources().getColor(R.color.tg_color7));
            }
            if (code.equals(replyAnswer)) {
                if (!rightAnswer.contains(code)) {
                    tvChoice.setBackgroundResource(R.drawable.round_wrong_shape);
                    tvChoice.setTextColor(AnalysisAdapter.wrongChoiceContext(this.analysisAdapter).getResources().getColor(R.color.tg_color7));
                }
            }
        } else {
            // Every right code is marked, whether or not it was chosen: with right "A,C" and reply
            // "A,B", A and C get the right shape and B the wrong shape.
            if (rightAnswer != null) {
                String[] split = rightAnswer.split(",");
                for (String s : split) {
                    if (code.equals(s)) {
                        tvChoice.setBackgroundResource(R.drawable.round_right_shape);
                        tvChoice.setTextColor(AnalysisAdapter.multiRightContext(this.analysisAdapter).getResources().getColor(R.color.tg_color7));
                    }
                }
            }
            if (replyAnswer != null) {
                String[] userAnswers = replyAnswer.split(",");
                for (int j = 0; j < userAnswers.length; j++) {
                    if (code.equals(userAnswers[j])) {
                        // contains does a substring test on the raw string, so "A" counts as
                        // correct inside "A,B". A null rightAnswer marks the reply as wrong.
                        if (rightAnswer == null || !rightAnswer.contains(code)) {
                            tvChoice.setBackgroundResource(R.drawable.round_wrong_shape);
                            tvChoice.setTextColor(AnalysisAdapter.multiWrongContext(this.analysisAdapter).getResources().getColor(R.color.tg_color7));
                        }
                    }
                }
            }
        }
    }

}
