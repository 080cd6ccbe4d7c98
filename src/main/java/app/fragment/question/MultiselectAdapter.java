/*
 * RecyclerView adapter for a multiple-choice question's options. Each row shows the letter code
 * from ChoiceCodes for its position, next to the option text at the same index in contents. A row
 * whose code appears in the question's right answer is shown with white text and the multiselect
 * highlight background. The fragment and the question are kept for use while rows are bound.
 */
package app.fragment.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;

import java.util.List;

import app.util.ChoiceCodes;

public class MultiselectAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {

    public final MultiselectFragment fragment;

    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final List contents;

    /**
     * data sets the row count, while contents supplies each row's text by position, so contents
     * needs at least as many entries as data.
     */
    public MultiselectAdapter(MultiselectFragment fragment, Context context, int layoutResId, List data, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, List contents) {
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
        // contains is a substring test, so a right answer such as "AC" highlights both the A row
        // and the C row, and a null answer highlights none.
        if (question.getRightAnswer() != null && question.getRightAnswer().contains(s)){
            tv_options.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_options.setBackgroundResource(R.drawable.bg_multisnormal_right_shape);
        }
        // The text is looked up by adapter position rather than through item, so the row order has
        // to match the order of contents.
        tv_options_content.setText((CharSequence) contents.get(position));
    }
}
