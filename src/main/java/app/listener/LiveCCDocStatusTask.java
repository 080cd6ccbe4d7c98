/*
 * Shows or hides the live document status overlay from a playback status fixed at construction;
 * run it on the UI thread, since it changes views.
 */
package app.listener;

import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.graduate.activity.LiveCCDocActivity;

public class LiveCCDocStatusTask implements Runnable {
    private final LiveCCDocActivity activity;
    private final DWLive.PlayStatus playStatus;

    public LiveCCDocStatusTask(LiveCCDocActivity activity, DWLive.PlayStatus playStatus) {
        this.activity = activity;
        this.playStatus = playStatus;
    }

    @Override
    public void run() {
        // Any status other than PLAYING, null included, shows the overlay with a two-line
        // not-started notice.
        if (playStatus == DWLive.PlayStatus.PLAYING) {
            activity.mLiveDocState.setVisibility(View.GONE);
        } else {
            activity.mLiveDocState.setVisibility(View.VISIBLE);
            activity.mTvLiveState.setText("直播未开始\n请您留意直播时间");
        }
    }
}
