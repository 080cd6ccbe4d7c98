/*
 * Confirm button of a wrong-exercise dialog. It resets the iv_shoucang image to soucang_normal and
 * the collect state to 0, reloads the exercise history from the presenter for the current type,
 * paper and subject ids, closes the dialog and then disables collecting through the activity.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.WrongExerciseActivity;

import app.presenter.WrongExercisePresenter;

// 错题练习界面对话框确认按钮监听
public class WrongExerciseClearListener implements DialogInterface.OnClickListener {
    public final WrongExerciseActivity activity;

    public WrongExerciseClearListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.iv_shoucang.setImageResource(R.drawable.soucang_normal);
        WrongExerciseActivity.setCollectState(activity, 0);
        ((WrongExercisePresenter) WrongExerciseActivity.getPresenterAccess(activity)).loadExerciseHistory(WrongExerciseActivity.getTikuTypeAccess(activity), WrongExerciseActivity.getPaperIdAccess(activity), WrongExerciseActivity.getSbjIdAccess(activity));
        dialog.dismiss();
        WrongExerciseActivity.disableCollectAccess(activity);
    }
}
