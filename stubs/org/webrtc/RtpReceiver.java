// Stand-in for WebRTC (org.webrtc, pre-2019 Java API): a receiver of remote media; no remote media arrives here.
package org.webrtc;

public class RtpReceiver {
}
