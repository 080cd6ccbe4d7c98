/*
 * Adds three empty callbacks to the base handler, for per-user video and audio quality reports and
 * raw system messages.
 */
package app.media.config;

public abstract class RtcEventHandlerExt extends RtcEventHandler {

    public void onVideoQualityReport(int userId, int fps, short quality, short bitrate) {}

    public void onAudioQualityReport(int userId, int quality, short delay, short lost) {}

    public void onSystemMessage(byte[] msg) {}
}
