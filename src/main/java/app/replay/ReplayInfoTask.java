/*
 * Runnable that asks the replay for its draw data, with no handler setup or error handling of its
 * own.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

public class ReplayInfoTask implements Runnable {

    public final DWLiveReplay replay;

    public ReplayInfoTask(DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        DWLiveReplay.requestDrawData(this.replay);
    }
}
