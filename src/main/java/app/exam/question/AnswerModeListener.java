/*
 * Shows or hides the answer list according to which radio button in the question/answer mode group
 * is checked.
 */
package app.exam.question;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;

public class AnswerModeListener implements RadioGroup.OnCheckedChangeListener {
    public final QuestionAdapter2 questionAdapter;
    public final RecyclerView answerList;

    public AnswerModeListener(QuestionAdapter2 questionAdapter, RecyclerView answerList) {
        this.questionAdapter = questionAdapter;
        this.answerList = answerList;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // GONE takes the list out of the layout instead of leaving a blank gap. Any checked id
        // other than these two buttons leaves the visibility unchanged.
        if (checkedId == R.id.rb_question) {
            answerList.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_anwser) {
            answerList.setVisibility(View.VISIBLE);
        }
    }
}
