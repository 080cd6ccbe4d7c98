/*
 * Runnable that fills the RtcClient's ICE server list and two constraint sets. It adds one TURN
 * and one STUN entry on the same host and port with shared credentials, and DTLS-SRTP key
 * agreement as an optional constraint. It also adds mandatory audio constraints that turn echo
 * cancellation, auto gain, the high-pass filter and noise suppression off and level control on.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public class IceServerSetupTask implements Runnable {

    public final RtcClient rtcClient;

    public IceServerSetupTask(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void run() {
        // Entries are only appended, so running the task twice leaves every server and constraint
        // in the lists twice.
        RtcClient.k(rtcClient).add(new PeerConnection.IceServer("turn:turn.relay.example:3478", "TURN_USERNAME", "TURN_PASSWORD"));
        RtcClient.k(rtcClient).add(new PeerConnection.IceServer("stun:turn.relay.example:3478", "TURN_USERNAME", "TURN_PASSWORD"));
        RtcClient.l(rtcClient).optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        RtcClient.m(rtcClient).mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "false"));
        RtcClient.m(rtcClient).mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
        RtcClient.m(rtcClient).mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
        RtcClient.m(rtcClient).mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "false"));
        RtcClient.m(rtcClient).mandatory.add(new MediaConstraints.KeyValuePair("levelControl", "true"));
    }
}
