/*
 * Runnable that LotteryPopupManager posts on a view to close its result dialog once the display
 * delay has passed.
 */
package e.c.a.a.c.lottery;

/**
 * 结果弹窗自行消失
 */
public class DismissTask implements Runnable {
    private final LotteryPopupManager popupManager;

    public DismissTask(LotteryPopupManager popupManager) {
        this.popupManager = popupManager;
    }

    @Override
    public void run() {
        // The dialog is null before init and may already be closed by the user.
        if (popupManager.getResultDialog() != null
                && popupManager.getResultDialog().isShowing()) {
            popupManager.getResultDialog().dismiss();
        }
    }
}
