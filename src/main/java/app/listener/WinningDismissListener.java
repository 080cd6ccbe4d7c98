/*
 * Closes the prize dialog when its button is pressed; the runnable that built the dialog is kept
 * as parent.
 */
package app.listener;

import android.content.DialogInterface;

/**
 * 抽奖-中奖弹窗关闭监听
 */
public class WinningDismissListener implements DialogInterface.OnClickListener {

    public final WinningDialogRunnable parent;

    public WinningDismissListener(WinningDialogRunnable winningDialogRunnable) {
        this.parent = winningDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any button closes the dialog.
        dialog.dismiss();
    }
}
