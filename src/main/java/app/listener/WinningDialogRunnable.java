/*
 * Shows the prize dialog on the live screen when run. The body names the prize, and its one OK
 * button only dismisses the dialog.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveActivity;

import app.base.BaseActivity;
import app.widget.CustomDialog;

/**
 * 抽奖-显示中奖弹窗任务
 */
public class WinningDialogRunnable implements Runnable {

    public final LiveActivity activity;
    public final String prizeName;

    public WinningDialogRunnable(LiveActivity activity, String prizeName) {
        this.activity = activity;
        this.prizeName = prizeName;
    }

    @Override
    public void run() {
        // prizeName is joined into the body in quotes, so a null name is shown as the text null.
        new CustomDialog.DialogBuilder(((BaseActivity) activity).mContext, 1)
                .setBody("恭喜\"" + prizeName + "\"中奖\n如有疑问请联系班主任或者客服电话:400-000-0000（9:00-18:00）")
                .setOkText("知道了")
                .setOkListener(new WinningDismissListener(this))
                .create()
                .show();
    }
}
