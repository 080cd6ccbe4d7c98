/*
 * WebRTC PeerConnection observer for an RtcClient session; most callbacks only log. The ICE
 * connection state controls how long the session lives: CONNECTED or COMPLETED cancels the
 * connect-timeout timer, and FAILED disposes the client. Each local ICE candidate is wrapped as
 * JSON and sent as a speak_message. For audiovideo sessions, the first video track of an added
 * remote stream is attached to a renderer built on the view from RtcClient.e.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoTrack;

public class PeerObserver implements PeerConnection.Observer {
    public final RtcClient rtcClient;
    /**
     * Set by onAddStream so that onRemoveStream can detach it; it stays null for non-audiovideo
     * sessions or before any stream arrives.
     */
    public VideoTrack remoteVideoTrack;

    public PeerObserver(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Log.d("rtcclient", "onSignalingChange");
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.d("rtcclient","onIceConnectionChange"+iceConnectionState);

        // Other states, such as DISCONNECTED, CLOSED or CHECKING, fall through with no action.
        switch (iceConnectionState){
            case CONNECTED:
            case COMPLETED:
                rtcClient.cancelConnectTimeoutTimerTask();
                break;
            case FAILED:
                rtcClient.dispose();
                break;
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Log.d("rtcclient", "onIceConnectionReceivingChange");
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Log.d("rtcclient", "onIceGatheringChange");

    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // The candidate JSON is nested as a string under data with an empty event name;
        // SignalParseTask treats that as an ICE message and reads the same three keys back.
        try {
            JSONObject candidate = new JSONObject();
            candidate.put("candidate", iceCandidate.sdp);
            candidate.put("sdpMid", iceCandidate.sdpMid);
            candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);

            JSONObject data = new JSONObject();
            data.put("fromname", RtcClient.a(rtcClient).getName());
            data.put("fromid", RtcClient.a(rtcClient).getId());
            data.put("fromrole", "student");
            data.put("toid", RtcClient.b(rtcClient));
            data.put("event", "");
            data.put("data", candidate.toString());
            RtcClient.c(rtcClient).h("speak_message", data.toString());
        } catch (JSONException e) {
            // On a JSON failure the candidate is only logged and never sent to the peer.
            Log.e("rtcclient", e.getLocalizedMessage());
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        //如果是纯音频不用对视频进行处理
        if (!"audiovideo".equals(RtcClient.d(rtcClient).getType())) {
            return;
        }

        RtcClient.a(rtcClient, mediaStream);
        RtcClient.a(rtcClient, new VideoRenderer(RtcClient.e(rtcClient).getWebRtcRender()));
        // An added stream with no video tracks makes get(0) throw IndexOutOfBoundsException.
        remoteVideoTrack = RtcClient.f(rtcClient).videoTracks.get(0);
        remoteVideoTrack.addRenderer(RtcClient.g(rtcClient));

    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        // Only the track stored by onAddStream is removed, and only from the stream passed to this
        // callback.
        if (remoteVideoTrack != null) {
            mediaStream.removeTrack(remoteVideoTrack);
        }
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        Log.d("rtcclient", "onDataChannel");
    }

    @Override
    public void onRenegotiationNeeded() {
        Log.d("rtcclient", "onRenegotiationNeeded");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

    }
}
