/*
 * Controls the two lottery popups: a drawing dialog with a loading animation and a result dialog.
 * init must run before any show call, because both dialogs are created there. Only a losing result
 * is auto-closed, through one shared DismissTask posted on the anchor view. A winning result sets
 * isSticky and stays open until the user closes it.
 */
package e.c.a.a.c.lottery;

import android.content.Context;
import android.view.View;

import e.c.a.a.c.lottery.dialog.LotteryDrawDialog;
import e.c.a.a.c.lottery.dialog.LotteryResultDialog;

/**
 * 摇号弹窗控制器
 */
public class LotteryPopupManager {

    private LotteryDrawDialog drawDialog;
    private LotteryResultDialog resultDialog;
    /**
     * 是否粘性，true为常驻显示
     */
    private boolean isSticky = false;
    /**
     * 自行消失前的显示时间
     */
    private int delayMillis = 3000;

    LotteryResultDialog getResultDialog() {
        return resultDialog;
    }

    /**
     * One shared instance, so removeCallbacks in showResult can cancel a dismissal that is still
     * pending.
     */
    private Runnable dismissTask = new DismissTask(this);

    /**
     * 显示摇号中
     *
     * @param v     anchor
     */
    public void showDrawing(View v, String title) {
        isSticky = false;
        drawDialog.showAt(v);
        drawDialog.showLoading();
    }

    /**
     * 关闭弹窗
     *
     * @param v      anchor
     */
    public void dismissDrawing(View v, String errMsg) {
        if (drawDialog != null && drawDialog.isShowing()) {
            drawDialog.dismiss();
        }
        if (!isSticky) {
            // Schedules closing of the result dialog, not the drawing dialog, unless a winning
            // result is pinned.
            v.postDelayed(dismissTask, delayMillis);
        }
    }

    public void init(Context mContext) {
        drawDialog = new LotteryDrawDialog(mContext);
        drawDialog.setDismissOnBack(true);

        resultDialog = new LotteryResultDialog(mContext);
        resultDialog.setDismissOnBack(true);
    }

    /**
     * 显示抽奖结果信息
     *
     * @param v           anchor
     * @param isWin       是否中奖
     * @param winnerName  中奖用户名
     * @param attachedMsg 颁奖消息
     */
    public void showResult(View v, boolean isWin, String winnerName, String couponCode,
                           String attachedMsg) {
        // A winning result that is still visible is never replaced by a later result.
        if (isSticky && resultDialog.isShowing()) {
            return;
        }
        isSticky = isWin;
        // Cancels an earlier timer so it cannot close this result early: with losing results at 0
        // ms and 2000 ms, closing moves from 3000 ms to 5000 ms.
        v.removeCallbacks(dismissTask);
        resultDialog.showAt(v);
        resultDialog.setResult(isWin, winnerName, attachedMsg);
        if (!isSticky) {
            v.postDelayed(dismissTask, delayMillis);
        }
    }
}
