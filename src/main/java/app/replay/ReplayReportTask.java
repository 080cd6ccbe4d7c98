/*
 * Sends two reports for a replay, a login report and then a play report. Both are built from the
 * userid, roomid and recordid entries of the map returned by DWReplayPlayer.a. If that map is null
 * or any of the three entries is missing, run returns before either report is sent. The play
 * report differs by listing upid before viewerid and adding result "0".
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.bokecc.sdk.mobile.live.util.ReportHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReplayReportTask implements Runnable {

	public final DWReplayPlayer player;

	public ReplayReportTask(DWReplayPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		// LinkedHashMap keeps insertion order, so the login report lists userid, roomid, recordid,
		// viewerid and upid in that order.
		Map<String, String> replayLoginReportParams = new LinkedHashMap<String, String>();
		if (DWReplayPlayer.a(player) == null) {
			return;
		}
		String userId = (String) DWReplayPlayer.a(player).get("userid");
		if (userId == null) {
			return;
		}
		String roomId = (String) DWReplayPlayer.a(player).get("roomid");
		if (roomId == null) {
			return;
		}
		String recordId = (String) DWReplayPlayer.a(player).get("recordid");
		if (recordId == null) {
			return;
		}
		replayLoginReportParams.put("userid", userId);
		replayLoginReportParams.put("roomid", roomId);
		replayLoginReportParams.put("recordid", recordId);
		replayLoginReportParams.put("viewerid", "viewerid");
		replayLoginReportParams.put("upid", "upid");
		ReportHelper.sendReplayLoginReport(replayLoginReportParams);

		Map<String, String> replayPlayReportParams = new LinkedHashMap<String, String>();
		replayPlayReportParams.put("userid", userId);
		replayPlayReportParams.put("roomid", roomId);
		replayPlayReportParams.put("recordid", recordId);
		replayPlayReportParams.put("upid", "upid");
		replayPlayReportParams.put("viewerid", "viewerid");
		replayPlayReportParams.put("result", "0");
		ReportHelper.sendReplayPlayReport(replayPlayReportParams);
	}
}
