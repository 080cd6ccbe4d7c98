/*
 * Click listener that dismisses the lottery result dialog passed to its constructor.
 */
package e.c.a.a.c.lottery.dialog;

import android.view.View;

public class ResultDismissListener implements View.OnClickListener {
    private final LotteryResultDialog dialog;

    public ResultDismissListener(LotteryResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
