/*
 * Periodic task that passes the player's current position, in whole seconds, to the replay's
 * document sync while playback is running and a doc view exists.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

import java.util.TimerTask;

import org.json.JSONException;

public class ReplayProgressTimer extends TimerTask {

    public final DWLiveReplay replay;

    public ReplayProgressTimer(DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        if (DWLiveReplay.getPlayer(replay) == null || !DWLiveReplay.getPlayer(replay).isPlaying()) {
            return;
        }

        if (DWLiveReplay.getDocView(replay) == null) {
            return;
        }

        // Division truncates, so 59,999 ms syncs as 59.
        long currentPosition = DWLiveReplay.getPlayer(this.replay).getCurrentPosition() / 1000L;

        try {
            DWLiveReplay.syncDocTime(replay, currentPosition);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
