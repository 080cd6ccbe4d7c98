/*
 * Title bar listener for the exam-choosing screen. The right button submits the current selection
 * through the activity, and the back button behaves like the system back key.
 */
package app.listener;

import com.zalvetra.graduate.activity.ChooseExamActivity;
import com.zalvetra.graduate.customView.TGTitle;

// 选择考试类型界面
public class ChooseExamTitleListener implements TGTitle.TitleClickListener {
    public final ChooseExamActivity activity;

    public ChooseExamTitleListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        ChooseExamActivity.submitSelection(this.activity);
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
