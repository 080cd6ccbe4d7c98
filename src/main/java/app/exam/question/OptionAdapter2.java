/*
 * Binds the option rows of an exam question. Each row shows its option code and text, and is drawn
 * selected when the stored reply contains that code. Type 2 questions use the shapes that
 * MultiChoiceListener toggles; other types use those of SingleChoiceListener. Both listeners read
 * back the selected color set here.
 */
package app.exam.question;

import android.content.Context;
import android.widget.TextView;

import app.util.ChoiceCodes;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class OptionAdapter2 extends CommonAdapter {
    public final ExamQuestionAdapter2 adapter;
    public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public final UserAnswer.LstTExamSubjectsBean answer;
    /**
     * Read by row position, so it needs at least as many entries as the data list.
     */
    public final List optionTexts;
    public OptionAdapter2(ExamQuestionAdapter2 adapter, Context context, int layoutId, List datas, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX  question,
    UserAnswer.LstTExamSubjectsBean  answer, List optionTexts)
    {
        super(context, layoutId, datas);

        this.adapter = adapter;
        this.question = question;
        this.answer = answer;
        this.optionTexts = optionTexts;
    }
    @Override
    public void convert(ViewHolder holder, Object item, int position ) {

        int subType = question.getSbjType();


        TextView tv_choice = (TextView) holder.getView(R.id.tv_choice);
        TextView tv_choice_content = (TextView) holder.getView(R.id.tv_choice_content);
        // This is the same position-to-code mapping the click listeners use, so a stored reply
        // lines up with the rows.
        String optionStrId = ChoiceCodes.codeAt(position);
        // Rows are reset to the unselected look of their type first, so a reused row does not keep
        // a previous selection.
        if(2 == subType){
            tv_choice.setTextColor(ExamQuestionAdapter2.getPageContext(adapter).getResources().getColor(R.color.tg_color4));
            tv_choice.setBackgroundResource(R.drawable.bg_multisnormal_shape);
        }else{
            tv_choice.setTextColor(ExamQuestionAdapter2.getPageContext(adapter).getResources().getColor(R.color.tg_color4));
            tv_choice.setBackgroundResource(R.drawable.bg_option_shape);
        }
        tv_choice.setText(optionStrId);


        //如果答案里包含当前选项的编号   则选项显示选中状态
        if(answer != null && answer.getReplyAnswer().contains(optionStrId)){
            if(2 == subType){
                tv_choice.setTextColor(ExamQuestionAdapter2.getActivityContext(adapter).getResources().getColor(R.color.tg_color10));
                tv_choice.setBackgroundResource(R.drawable.bg_multisselect_shape);
            }else{
                tv_choice.setTextColor(ExamQuestionAdapter2.getBaseContext(adapter).getResources().getColor(R.color.tg_color10));
                tv_choice.setBackgroundResource(R.drawable.bg_select_shape);
            }
        }
        // Text comes from optionTexts, not from the item argument, at the same position as the
        // code.
        tv_choice_content.setText((CharSequence) optionTexts.get(position));
    }
}
