/*
 * Callback interface for recorded and played-back audio frames, each with its buffer, byte size
 * and sample layout, returning a boolean.
 */
package app.media.config;

public interface FrameObserver {
    boolean onRecordFrame(byte[] audioBuffer, int audioSize,
                          int channelCount,
                          int sampleCount, int bytesPerSample);
    boolean onPlaybackFrame(byte[] audioBuffer, int audioSize,
                          int channelCount,
                          int sampleCount, int bytesPerSample);
}
