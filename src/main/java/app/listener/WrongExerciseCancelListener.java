/*
 * Cancel button of a wrong-exercise dialog. It only closes the dialog, whichever button was
 * pressed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.WrongExerciseActivity;

// 错题练习界面对话框取消按钮监听
public class WrongExerciseCancelListener implements DialogInterface.OnClickListener {
    public final WrongExerciseActivity activity;

    public WrongExerciseCancelListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
