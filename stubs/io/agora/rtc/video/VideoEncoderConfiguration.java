// Stand-in for the Agora RTC SDK (io.agora.rtc, v2/v3 API): video encoder settings.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static class VideoDimensions {
        public int width;
        public int height;
    }
}
