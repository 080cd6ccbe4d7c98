/*
 * Loads a replay when run and passes any failure to the replay's listener, if one is set.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

import org.json.JSONException;

public class ReplayLoadTask implements Runnable {

    public final DWLiveReplay replay;

    public ReplayLoadTask(DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run()
    {
        try {
            DWLiveReplay.loadReplay(replay);
        } catch (JSONException e2) {
            if (DWLiveReplay.getReplayListener(replay) != null) {
                DWLiveReplay.getReplayListener(replay).onException(
                        new DWLiveException(ErrorCode.PROCESS_FAIL, "参数错误"));
            }
        } catch (DWLiveException e) {
            if (DWLiveReplay.getReplayListener(replay) != null) {
                DWLiveReplay.getReplayListener(replay).onException(e);
            }
        }
    }
}
