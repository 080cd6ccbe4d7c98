/*
 * Posted by ReplayHandler for page changes that do not use SDK rendering. It hides the object from
 * DWLiveFlexibleReplay.j and shows the one from f, skipping either when it is null.
 */
package app.replay.flexible;

import android.view.View;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

public class ReplayViewSwitchTask implements Runnable {

    public final ReplayHandler handler;

    public ReplayViewSwitchTask(ReplayHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (DWLiveFlexibleReplay.j(handler.replay) != null) {
            DWLiveFlexibleReplay.j(handler.replay).setVisibility(View.GONE);
        }
        if (DWLiveFlexibleReplay.f(handler.replay) != null) {
            DWLiveFlexibleReplay.f(handler.replay).setVisibility(View.VISIBLE);
        }
    }
}
