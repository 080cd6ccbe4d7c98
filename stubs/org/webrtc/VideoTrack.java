// Stand-in for WebRTC (org.webrtc, pre-2019 Java API): a video track of a media stream.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack {
    private final List<VideoRenderer> renderers = new ArrayList<>();

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
    }
}
