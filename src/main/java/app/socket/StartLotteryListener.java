/*
 * Passes the "lotteryId" of a lottery start event to onStartLottery; a payload that is not JSON or
 * lacks the id is logged and ignored.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class StartLotteryListener implements io.socket.emitter.Emitter.Listener {
    public final SocketEventHandler eventHandler;
    public final DWLiveListener liveListener;

    public StartLotteryListener(SocketEventHandler eventHandler, DWLiveListener liveListener) {
        this.eventHandler = eventHandler;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            this.liveListener.onStartLottery(new JSONObject(args[0].toString()).getString("lotteryId"));
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }
}
