// Stand-in for WebRTC (org.webrtc, pre-2019 Java API): a data channel of a peer connection; none is ever opened here.
package org.webrtc;

public class DataChannel {
}
