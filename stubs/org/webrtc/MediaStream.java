// Stand-in for WebRTC (org.webrtc, pre-2019 Java API): a set of media tracks.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<VideoTrack> videoTracks = new ArrayList<>();

    public boolean removeTrack(VideoTrack track) {
        return videoTracks.remove(track);
    }
}
