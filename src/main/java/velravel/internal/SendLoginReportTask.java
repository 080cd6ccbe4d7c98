/*
 * Sends two reports for a successful play, reaching the player through the PlaySuccessHandler.
 * First comes a login report with userid, roomid, liveid, upid and viewerid, then a play report
 * with the same five keys plus result "1". LinkedHashMap keeps each map's keys in insertion order.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.util.ReportHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 上传观看信息
 */
public class SendLoginReportTask implements Runnable {


    public final DWLivePlayer.PlaySuccessHandler playerRef;

    public SendLoginReportTask(DWLivePlayer.PlaySuccessHandler player) {
        this.playerRef = player;
    }

    @Override
    public void run() {
        Map<String, String> outMap = new LinkedHashMap<String, String>();
        // The report params are read afresh from the player for each key, not cached.
        outMap.put("userid", DWLivePlayer.getReportParams(playerRef.player).get("userid"));
        outMap.put("roomid", DWLivePlayer.getReportParams(playerRef.player).get("roomid"));
        outMap.put("liveid", DWLivePlayer.getReportParams(playerRef.player).get("liveid"));
        outMap.put("upid", DWLivePlayer.getReportParams(playerRef.player).get("upid"));
        outMap.put("viewerid", DWLivePlayer.getReportParams(playerRef.player).get("viewerid"));

        ReportHelper.sendLiveLoginReport(outMap);

        Map<String, String> outMap1 = new LinkedHashMap<String, String>();
        outMap1.put("userid", DWLivePlayer.getReportParams(playerRef.player).get("userid"));
        outMap1.put("roomid", DWLivePlayer.getReportParams(playerRef.player).get("roomid"));
        outMap1.put("liveid", DWLivePlayer.getReportParams(playerRef.player).get("liveid"));
        outMap1.put("upid", DWLivePlayer.getReportParams(playerRef.player).get("upid"));
        outMap1.put("viewerid", DWLivePlayer.getReportParams(playerRef.player).get("viewerid"));
        // "1" marks the play as successful; SendPlayFailReportTask sends "0" for the same report.
        outMap1.put("result", "1");
        ReportHelper.sendLivePlayReport(outMap1);

    }
}
