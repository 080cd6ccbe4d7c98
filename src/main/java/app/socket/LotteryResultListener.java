/*
 * Parses a lottery result event and tells the live listener whether the local viewer won,
 * optionally raising a lottery start first.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryResultListener implements io.socket.emitter.Emitter.Listener {
    public final SocketEventHandler eventHandler;
    public final DWLiveListener liveListener;
    public final Viewer viewer;

    public LotteryResultListener(SocketEventHandler eventHandler, DWLiveListener liveListener, Viewer viewer) {
        this.eventHandler = eventHandler;
        this.liveListener = liveListener;
        this.viewer = viewer;
    }

    @Override
    public void call(Object... args) {
        try {
            // All five fields are required; if any is missing, the JSONException is logged and no
            // callback fires.
            JSONObject data = new JSONObject(args[0].toString());
            int remainNum = data.getInt("remainNum");
            String code = data.getString("lotteryCode");
            String winnerId = data.getString("viewerId");
            String winnerName = data.getString("viewerName");
            String lotteryId = data.getString("lotteryId");
            // A positive remainNum also raises onStartLottery before the result: with remainNum 2
            // the listener gets onStartLottery then onLotteryResult, with 0 only the result.
            if (remainNum > 0) {
                this.liveListener.onStartLottery(lotteryId);
            }
            // A win needs both the viewer id and the name to match. Only the winner receives the
            // lottery code; everyone else gets null along with the winner's name.
            if (this.viewer.getId().equals(winnerId) && this.viewer.getName().equals(winnerName)) {
                this.liveListener.onLotteryResult(true, code, lotteryId, winnerName);
            } else {
                this.liveListener.onLotteryResult(false, null, lotteryId, winnerName);
            }
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }
}
