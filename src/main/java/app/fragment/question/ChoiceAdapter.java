/*
 * Binds one option row per list entry for an indefinite-choice question, showing a letter code
 * derived from the row position and the option text. A row is drawn in white on the round
 * right-answer background when its code appears in the selected answer string.
 */
package app.fragment.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.fragment.questionFragments.IndefiniteFragment;

import java.util.List;

import app.util.ChoiceCodes;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ChoiceAdapter extends CommonAdapter {
    public final IndefiniteFragment fragment;
    public final String selectedAnswer;
    public final List choiceContents;

    public ChoiceAdapter(IndefiniteFragment fragment, Context context, int layoutId, List list, String selectedAnswer, List choiceContents) {
        super(context, layoutId, list);
        this.fragment = fragment;
        this.selectedAnswer = selectedAnswer;
        this.choiceContents = choiceContents;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        TextView tv_choice = holder.getView(R.id.tv_choice);
        TextView tv_choice_content = holder.getView(R.id.tv_choice_content);
        // The code comes from the position, not from the item. choiceContents is indexed by the
        // same position, so it needs at least as many entries as the adapter list.
        String choiceCode = ChoiceCodes.codeAt(position);
        tv_choice.setText(choiceCode);
        if (selectedAnswer != null) {
            // This is a substring check, so an answer of "AC" highlights rows A and C. A null
            // answer skips highlighting entirely.
            if (selectedAnswer.contains(choiceCode)) {
                tv_choice.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_choice.setBackgroundResource(R.drawable.round_right_shape);
            }
        }
        tv_choice_content.setText((CharSequence) choiceContents.get(position));

    }
}
