/*
 * OK handler of the uncollect dialog: it closes the dialog, then toggles the word at the position
 * held by the CollectClickListener that opened it.
 */
package app.adapter;

import android.content.DialogInterface;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final CollectClickListener collectClickListener;

    public ConfirmClickListener(CollectClickListener collectClickListener) {
        this.collectClickListener = collectClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        collectClickListener.wordPagerAdapter.onCollectToggle(collectClickListener.position);
    }
}
