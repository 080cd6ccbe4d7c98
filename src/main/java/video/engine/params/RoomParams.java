/*
 * Plain public fields with defaults of the High profile, 48 kHz audio and I420 colour; the size,
 * rate and bitrate fields stay 0 until set. Each enum keeps its number private and exposes it only
 * through a static toValue, which throws on a null codec.
 */
package video.engine.params;

import java.util.ArrayList;

import camera.control.ImageRegion;

/**
 * Settings of the room's mixed output stream and the place of each user in it; Packets.RoomConfig
 * writes them to the engine in a fixed order.
 */
public class RoomParams {

    /** H.264 profile of the mixed video; the value is the profile's number. */
    public enum VideoModeCodec {
        /**
         * 66, 77 and 100 are the profile_idc numbers that H.264 gives these three profiles.
         */
        BASELINE(66), MAIN(77), HIGH(100);

        private final int value;

        VideoModeCodec(int value) {
            this.value = value;
        }

        public static int toValue(VideoModeCodec codec) {
            return codec.value;
        }
    }

    /** Audio sample rate of the mixed stream; the value is in Hz. */
    public enum RoomSampleRateCodec {
        RATE_32000(32000), RATE_44100(44100), RATE_48000(48000);

        private final int value;

        RoomSampleRateCodec(int value) {
            this.value = value;
        }

        public static int toValue(RoomSampleRateCodec codec) {
            return codec.value;
        }
    }

    /** Colour format the mixed video is coded in. */
    public enum ColorCodec {
        /**
         * I420 is planar 4:2:0, while NV21 is semi-planar with V and U interleaved.
         */
        I420(0), NV21(1);

        private final int value;

        ColorCodec(int value) {
            this.value = value;
        }

        public static int toValue(ColorCodec codec) {
            return codec.value;
        }
    }

    /** One user's video in the mixed picture. */
    public static class UserLayout {
        public int uid;
        public int x, y, width, height;
        public int layer;
        public double alpha;
        public int renderMode;
    }

    public int width, height, frameRate, bitrate, keyFrameInterval;
    public VideoModeCodec videoMode = VideoModeCodec.HIGH;
    public ImageRegion watermark;
    public ImageRegion backgroundImage;
    public boolean lowLatency;
    public RoomSampleRateCodec audioSampleRate = RoomSampleRateCodec.RATE_48000;
    public int audioBitrate, audioChannels;
    public ColorCodec colorCodec = ColorCodec.I420;
    public int backgroundColor;
    public String title;
    public String subtitle;

    /**
     * Filled by callers through getUsers, which returns this same list rather than a copy, so
     * added layouts are counted by getUserCount.
     */
    private final ArrayList<UserLayout> users = new ArrayList<>();

    public ArrayList<UserLayout> getUsers() {
        return users;
    }

    public int getUserCount() {
        return users.size();
    }
}
