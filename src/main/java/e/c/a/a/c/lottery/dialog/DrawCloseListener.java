/*
 * Click listener that closes the drawing dialog it was built with.
 */
package e.c.a.a.c.lottery.dialog;

import android.view.View;

public class DrawCloseListener implements View.OnClickListener {

    private final LotteryDrawDialog dialog;

    public DrawCloseListener(LotteryDrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
