/*
 * Reports a failed play once. When the player's need-report flag is set and the network is
 * available, it sends a login report and a play report with result "0", built from the same five
 * report params, and then clears the flag.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.util.ReportHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class SendPlayFailReportTask implements Runnable {

    public final DWLivePlayer.PlayFailHandler playerRef;


    public SendPlayFailReportTask(DWLivePlayer.PlayFailHandler player) {
        playerRef = player;
    }


    @Override
    public void run() {
        // Without network nothing is sent and the flag stays set, so a later run can still report
        // the failure.
        if (DWLivePlayer.needReportPlayFail(playerRef.player) && NetworkUtils.isNetworkAvailable(DWLivePlayer.getContext(playerRef.player))) {

            // Same keys in the same order as SendLoginReportTask, so success and failure reports
            // line up field for field.
            Map<String, String> outMap = new LinkedHashMap<String, String>();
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
            outMap1.put("result", "0");
            ReportHelper.sendLivePlayReport(outMap1);

            // Clearing the flag after sending stops repeated runs from reporting the same failure
            // again.
            DWLivePlayer.setNeedReportPlayFail(playerRef.player,false);


        }
    }
}
