/*
 * Fetches the played time of the live room by room id and hands the adjusted value to the live
 * listener's onLivePlayedTime. Every failure goes to onLivePlayedTimeException instead.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取已播放时长
 *
 */
public class PlayedTimeTask implements Runnable {

    public final DWLive live;


    public PlayedTimeTask(DWLive live) {
        this.live = live;
    }

    @Override
    public void run() {
        String url = "https://api.example/api/live/time?roomid=" + DWLive.getRoomId(live);
        String retValue = DWHttpRequest.retrieve(url, 5000);
        try {
            JSONObject jsonObject = new JSONObject(retValue);
            String result = jsonObject.getString("result");
            if (result == null) {
                throw new DWLiveException(ErrorCode.NETWORK_ERROR, "获取回放时间失败");
            } else if ("OK".equals(result)) {
                int playedTime = jsonObject.getInt("time");
                // 如果时间小于6秒直接返回-1，否则减去6秒
                playedTime = playedTime < 6 ? -1 : playedTime - 6;
                if (DWLive.getLiveListener(live) != null) {
                    DWLive.getLiveListener(live).onLivePlayedTime(playedTime);
                }
            } else {
                // Any result other than "OK" becomes a JSONException; it and any error from
                // parsing or reading fields reach the broad catch below.
                throw new JSONException("result:fail");
            }
        } catch (Exception e) {
            // Without a live listener the failure is dropped.
            if (DWLive.getLiveListener(live) != null) {
                DWLive.getLiveListener(live).onLivePlayedTimeException(e);
            }
        }
    }
}
