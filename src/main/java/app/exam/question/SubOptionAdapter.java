/*
 * Renders the option rows of a sub-question, writing each row's choice code and text and showing
 * the rows already in the reply as selected. Type 2 uses the multi-selection shapes and other
 * types the single-selection shape, the same looks the two click listeners switch between.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.ChoiceCodes;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SubOptionAdapter extends CommonAdapter {

    public final SubjectItemAdapter subjectItemAdapter;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean subject;
    public final String replyAnswer;
    public final List options;

    public SubOptionAdapter(SubjectItemAdapter subjectItemAdapter, Context context, int layoutId, List datas, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean bean, String replyAnswer, List options) {
        super(context,layoutId, datas);
        this.subjectItemAdapter = subjectItemAdapter;
        this.subject = bean;
        this.replyAnswer = replyAnswer;
        this.options = options;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        int sbjType = this.subject.getSbjType();

        TextView tvChoice = (TextView) holder.getView(R.id.tv_choice);
        TextView tvChoiceContent = (TextView) holder.getView(R.id.tv_choice_content);

        final String code = ChoiceCodes.codeAt(position);
        tvChoice.setText(code);

        // Type 2 rows are first reset to the normal multi-selection look, so only codes in the
        // reply end up selected.
        if (2 == sbjType){
            tvChoice.setTextColor(SubjectItemAdapter.pageContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color4));
            tvChoice.setBackgroundResource(R.drawable.bg_multisnormal_shape);
        }
        // contains is a substring test on the raw reply, so a reply "A,C" selects rows A and C,
        // and a null reply selects nothing.
        if (this.replyAnswer != null && this.replyAnswer.contains(code)) {
            if (2 == sbjType){
                tvChoice.setTextColor(SubjectItemAdapter.itemContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color10));
                tvChoice.setBackgroundResource(R.drawable.bg_multisselect_shape);
            }else{
                tvChoice.setTextColor(SubjectItemAdapter.holderContext(this.subjectItemAdapter).getResources().getColor(R.color.tg_color10));
                tvChoice.setBackgroundResource(R.drawable.bg_select_shape);
            }
        }

        //设置选项内容
        tvChoiceContent.setText((CharSequence) options.get(position));

    }
}
