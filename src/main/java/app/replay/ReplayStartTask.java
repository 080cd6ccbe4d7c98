/*
 * Loads local replay data, then starts playback, reporting any failure through the replay.
 * Playback starts only if loading succeeded.
 */
package app.replay;

import android.util.Log;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay;

import java.io.IOException;

import org.json.JSONException;

public class ReplayStartTask implements Runnable {

    public final DWLiveLocalReplay replay;

    public ReplayStartTask(DWLiveLocalReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        try {
            DWLiveLocalReplay.loadReplayData(replay);
            DWLiveLocalReplay.startPlayback(replay);
        } catch (JSONException broadcastEvent) {
            ELog.e("DWLiveLocalReplay", "start:" + broadcastEvent.getLocalizedMessage());
            DWLiveLocalReplay.reportException(replay, new DWLiveException(ErrorCode.PROCESS_FAIL, "\u8fd4\u56de\u4fe1\u606f\u5931\u8d25"));
        } catch (DWLiveException velraVelException) {
            Log.e("DWLiveLocalReplay", velraVelException.getLocalizedMessage());
            DWLiveLocalReplay.reportException(replay, velraVelException);
        } catch (IOException broadcastEvent) {
            Log.e("DWLiveLocalReplay", broadcastEvent.getLocalizedMessage());
            DWLiveLocalReplay.reportException(replay, new DWLiveException(ErrorCode.NETWORK_ERROR, "\u7f51\u7edc\u5f02\u5e38"));
        }
    }
}
