/*
 * Runnable that switches the document live screen to its ended state. It reveals the state overlay
 * and sets the text saying the broadcast has finished.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LiveCCDocActivity;

public class LiveCCDocEndRunnable implements Runnable {
    public final LiveCCDocActivity activity;

    public LiveCCDocEndRunnable(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mLiveDocState.setVisibility(View.VISIBLE);
        activity.mTvLiveState.setText("直播已结束\n请您留意下次直播时间");
    }
}
