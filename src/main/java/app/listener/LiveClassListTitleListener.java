/*
 * Title bar listener for the live class list. Back acts like the system back key, and the right
 * title button is left empty, so tapping it has no effect.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveClassListActivity;
import com.zalvetra.graduate.customView.TGTitle;

// 直播课列表
public class LiveClassListTitleListener implements TGTitle.TitleClickListener {
    public final LiveClassListActivity activity;

    public LiveClassListTitleListener(LiveClassListActivity activity) {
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
