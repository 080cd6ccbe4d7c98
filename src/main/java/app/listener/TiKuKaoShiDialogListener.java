/*
 * On a dialog button press, sets the exam's submit status to 0, submits the exam with that status
 * and dismisses the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

/**
 * 题库考试-对话框按钮监听
 */
public class TiKuKaoShiDialogListener implements DialogInterface.OnClickListener {

    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiDialogListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TiKuKaoShiActivity.setSubmitStatus(activity, 0);
        // The status is read back right after being set, so the submission uses the value just
        // stored.
        TiKuKaoShiActivity.triggerSubmitExam(activity, TiKuKaoShiActivity.getSubmitStatus(activity));
        dialog.dismiss();
    }
}
