// Stand-in for WebRTC (org.webrtc, pre-2019 Java API): a peer connection; there is no media engine, so descriptions can't be applied and no candidate is used.
package org.webrtc;

public class PeerConnection {
    public enum IceConnectionState {
        CONNECTED, COMPLETED, FAILED
    }

    public enum IceGatheringState {
    }

    public enum SignalingState {
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        // Fails at once on the calling thread; WebRTC calls back later on its signaling thread.
        observer.onSetFailure("no WebRTC media engine");
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        observer.onSetFailure("no WebRTC media engine");
    }

    /**
     * Always false; WebRTC returns true for a candidate it accepts.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return false;
    }
}
