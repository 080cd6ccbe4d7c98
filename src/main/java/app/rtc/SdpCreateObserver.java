/*
 * WebRTC SDP callback for the client's local offer. When a session description is created, it
 * queues a SetLocalDescriptionTask on the client's executor; that task sets the description
 * locally and calls back into postOffer, which emits the offer on the signalling socket. The set
 * and failure callbacks only log.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * sdp创建监听类
 */
public class SdpCreateObserver implements SdpObserver {
    public final RtcClient client;

    public SdpCreateObserver(RtcClient client) {
        this.client = client;
    }

    /**
     * Static bridge that lets SetLocalDescriptionTask reach the private sendOffer after the local
     * description has been set.
     */
    public static void postOffer(SdpCreateObserver observer, SessionDescription sessionDescription, String targetId) {
        observer.sendOffer(sessionDescription, targetId);
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log.d("rtcclient", RtcClient.getPeerId(client) + ":onCreateSuccess");
        // The description is not applied inside this callback; it is queued on the client's
        // executor, so setting it and sending the offer follow that executor's order.
        RtcClient.getExecutor(client).execute(new SetLocalDescriptionTask(this, sessionDescription));
    }

    /**
     * 发送offer信令
     */
    private void sendOffer(SessionDescription sessionDescription, String targetId) {
        try {
            JSONObject sdpData = new JSONObject();
            // The SDP becomes a nested JSON object with the canonical type name and the raw SDP
            // text, and is sent as a string inside "data", not as an object.
            sdpData.put("type", sessionDescription.type.canonicalForm());
            sdpData.put("sdp", sessionDescription.description);

            JSONObject offerData = new JSONObject();
            offerData.put("fromname", RtcClient.getViewer(client).getName());
            offerData.put("fromid", RtcClient.getViewer(client).getId());
            // The sender role is fixed to "student", while "type" comes from the client's current
            // speak info.
            offerData.put("fromrole", "student");
            offerData.put("toid", targetId);
            offerData.put("event", "offer");
            offerData.put("type", RtcClient.getSpeakInfo(client).getType());
            offerData.put("data", sdpData.toString());

            // The offer is emitted as a JSON string on the "speak_message" event, addressed to
            // targetId through "toid".
            RtcClient.getSocket(client).emit("speak_message", offerData.toString());
        } catch (JSONException e) {
            // A JSON error is only logged, so no offer is sent and no caller is told.
            Log.e("rtcclient", e.getLocalizedMessage());
        }
    }

    @Override
    public void onSetSuccess() {
        Log.d("rtcclient", RtcClient.getPeerId(client) + ":onSetSuccess");
    }

    @Override
    public void onCreateFailure(String data) {
        Log.d("rtcclient", RtcClient.getPeerId(client) + ":onCreateFailure");
    }

    @Override
    public void onSetFailure(String data) {
        Log.d("rtcclient", "onSetFailure:" + data);
    }
}
