/*
 * Timer task that, on each run, posts a new PlayMessage built with code 4 to the default
 * CCEventBus, so subscribers get it on the timer's schedule.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.message.PlayMessage;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;

import java.util.TimerTask;

public class PlayTimerTask extends TimerTask {
	public final DWReplayPlayer player;

	public PlayTimerTask(DWReplayPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		CCEventBus.getDefault().post(new PlayMessage(4));
	}
}
