/*
 * Leaves the live page from the exit dialog by clearing pending handler messages with what code
 * 10, finishing the activity and dismissing the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LiveActivity;

/**
 * 直播-退出页面对话框按钮监听
 */
public class LiveExitDialogListener implements DialogInterface.OnClickListener {

    public final LiveActivity activity;

    public LiveExitDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing message 10 first keeps it from reaching the handler after the activity starts
        // finishing.
        LiveActivity.getHandler(activity).removeMessages(10);
        activity.finish();
        dialog.dismiss();
    }
}
