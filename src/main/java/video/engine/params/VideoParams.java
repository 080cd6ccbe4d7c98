/*
 * The per-stream counterpart of RoomParams, without codec, colour or layout choices. Its numeric
 * fields stay 0 until set, and the sample rate defaults to 48 kHz. SampleRateCodec.toValue gives
 * the rate in Hz and throws on null.
 */
package video.engine.params;

/**
 * Video and audio settings of a stream that joins a channel; Packets.VideoConfig writes them to the
 * engine in a fixed order.
 */
public class VideoParams {

    /** Audio sample rate of the stream; the value is in Hz. */
    public enum SampleRateCodec {
        RATE_32000(32000), RATE_44100(44100), RATE_48000(48000);

        private final int value;

        SampleRateCodec(int value) {
            this.value = value;
        }

        public static int toValue(SampleRateCodec codec) {
            return codec.value;
        }
    }

    public int width, height, frameRate, bitrate, keyFrameInterval;
    public SampleRateCodec audioSampleRate = SampleRateCodec.RATE_48000;
    public int audioBitrate, audioChannels;
}
