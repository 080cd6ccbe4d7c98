/*
 * RecyclerView adapter for a single-choice question's options. Each row shows the letter code from
 * ChoiceCodes for its position, next to the text at the same index in contents. A row whose code
 * appears in the question's right answer gets white text and a round highlight background. The
 * fragment and question are kept for use while rows are bound.
 */
package app.fragment.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;

import java.util.List;

import app.util.ChoiceCodes;

public class SingleAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {

    public final SingleFragment fragment;

    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final List contents;

    /**
     * data sets the row count, while contents gives the text by position, so contents needs at
     * least as many entries as data.
     */
    public SingleAdapter(SingleFragment fragment, Context context, int layoutResId, List data, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, List contents) {
        super(context, layoutResId, data);
        this.fragment = fragment;
        this.question = question;
        this.contents = contents;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object item, int position) {
        TextView tv_options = (TextView) holder.getView(R.id.tv_choice);
        TextView tv_options_content = (TextView) holder.getView(R.id.tv_choice_content);
        String s = ChoiceCodes.codeAt(position);
        tv_options.setText(s);
        // A substring test against the right answer: an answer "B" highlights only the B row, and
        // a null answer highlights nothing.
        if (question.getRightAnswer() != null && question.getRightAnswer().contains(s)){
            tv_options.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_options.setBackgroundResource(R.drawable.round_right_shape);
        }
        // The text comes from contents by adapter position, not from item, so row order must match
        // the order of contents.
        tv_options_content.setText((CharSequence) contents.get(position));
    }
}
