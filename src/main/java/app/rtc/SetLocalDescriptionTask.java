/*
 * Runnable that sets the created description as the peer connection's local description, then
 * sends it as an offer addressed to the client's peer ID.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.SessionDescription;

public class SetLocalDescriptionTask implements Runnable {

    public final SdpCreateObserver owner;
    public final SessionDescription description;

    public SetLocalDescriptionTask(SdpCreateObserver owner, SessionDescription description) {
        this.owner = owner;
        this.description = description;
    }

    @Override
    public void run() {
        RtcClient client = owner.client;
        RtcClient.getPeerConnection(client).setLocalDescription(RtcClient.getSdpObserver(client), description);
        // The offer goes out right after the set call returns, without waiting for onSetSuccess.
        SdpCreateObserver.postOffer(owner, description, RtcClient.getPeerId(client));
    }
}
