// Stand-in for WebRTC (org.webrtc, pre-2019 Java API): a sink for the frames of a video track; there is no media engine, so no frame is delivered.
package org.webrtc;

public class VideoRenderer {
    /** A view frames would be drawn into. */
    public interface Callbacks {
    }

    public VideoRenderer(Callbacks callbacks) {
    }
}
