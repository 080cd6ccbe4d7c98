/*
 * Title bar handler for the paper list. The back button behaves exactly like a system back press,
 * and the right-hand button does nothing.
 */
package app.listener;

import com.zalvetra.graduate.activity.PaperListActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class PaperListTitleListener implements TGTitle.TitleClickListener {
    public final PaperListActivity activity;

    public PaperListTitleListener(PaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
