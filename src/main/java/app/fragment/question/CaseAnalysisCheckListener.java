/*
 * Shows or hides the case-analysis answer list when the fragment's radio group changes: the
 * question button hides rv_case_anwser and the answer button shows it.
 */
package app.fragment.question;

import android.view.View;
import android.widget.RadioGroup;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.fragment.questionFragments.CaseAnalysisFragment;

public class CaseAnalysisCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final CaseAnalysisFragment fragment;

    public CaseAnalysisCheckListener(CaseAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves the answer list as
        // it is.
        if (checkedId == R.id.rb_question) {
            fragment.rv_case_anwser.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_anwser) {
            fragment.rv_case_anwser.setVisibility(View.VISIBLE);
        }
    }
}
