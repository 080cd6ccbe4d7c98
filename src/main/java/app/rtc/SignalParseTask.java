/*
 * Runnable that applies one signaling message to the RtcClient's peer connection, based on its
 * event field. An answer sets the remote description through RtcClient.i, calls RtcClient.a with
 * true, and replays the ICE data cached in RtcClient.v. An empty event name is an ICE candidate:
 * it is applied at once when RtcClient.C is true and otherwise added to that cache. Offer messages
 * match a branch that does nothing.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

public class SignalParseTask implements Runnable {

    public final SpeakTaskListener owner;
    public final Object[] args;

    public SignalParseTask(SpeakTaskListener owner, Object[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        try {
            JSONObject result = new JSONObject(args[0].toString());
            String eventName = result.getString("event");
            // fromid must be present; without it getString throws and the whole message is dropped
            // by the catch below.
            String fromId = result.getString("fromid");
            // fromId不用处理
            if ("answer".equals(eventName)) {
                RtcClient.i(owner.client).setRemoteDescription(RtcClient.h(owner.client), RtcClient.a(owner.client, eventName, result));
                RtcClient.a(owner.client, true);
                // Cached entries are the inner data objects, so each holds sdpMid, sdpMLineIndex
                // and candidate directly. The cache is not cleared here; AcceptCallHandler clears
                // it when a new call is accepted.
                if (RtcClient.v(owner.client).size() > 0) {
                    Log.e("RTC", "处理了SDP数据后，发现有缓存的ICE数据，开始处理之前缓存的ICE数据");
                    // One malformed cached entry throws and stops the replay of the entries after
                    // it.
                    for (JSONObject msg : (ArrayList<JSONObject>) RtcClient.v(owner.client)) {
                        JSONObject data = msg;
                        IceCandidate iceCandidate = new IceCandidate(
                                data.getString("sdpMid"),
                                data.getInt("sdpMLineIndex"),
                                data.getString("candidate")
                        );
                        RtcClient.i(owner.client).addIceCandidate(iceCandidate);
                    }
                }
            } else if ("".equals(eventName)) {
                if (RtcClient.C(owner.client)) {
                    Log.e("RTC", "处理ICE数据");
                    // data is itself a JSON string, matching what PeerObserver.onIceCandidate
                    // sends.
                    JSONObject data = new JSONObject(result.getString("data"));
                    IceCandidate iceCandidate = new IceCandidate(
                            data.getString("sdpMid"),
                            data.getInt("sdpMLineIndex"),
                            data.getString("candidate")
                    );
                    RtcClient.i(owner.client).addIceCandidate(iceCandidate);
                } else {
                    Log.e("RTC", "还没收到收到SDP数据，就获取到ICE数据，进行缓存操作");
                    RtcClient.v(owner.client).add(new JSONObject(result.getString("data")));
                }
            } else if ("offer".equals(eventName)) {

            }
        } catch (JSONException e) {
            // Any missing key or bad JSON only logs, and the message is discarded.
            Log.e("rtcclient", "JSON:" + e.getMessage());
        }
    }
}
