/*
 * Declares what a media engine exposes: starting a session (two variants, one deprecated), reading
 * state, counts and per-stream values, setting volumes and a named option. Every call returns a
 * plain number.
 */
package app.media.config;

public interface MediaEngine {
    @Deprecated
    int startSession(
        int session, String channel, int profile, double volume, double volumeRate, double volumeRange);
    int startSessionWithFlag(
        int session, String channel, int profile, double volume, double volumeRate, double volumeRange, boolean flag);
    int getState();
    int getCount();
    int getChannelFor(int index);
    int getStreamFor(int streamId);
    int getStatusFor(int streamId);
    int setVolume(double volume);
    int setVolumeFor(int streamId, double volume);
    double getRatio();
    int getMode();
    int getModeFor(int streamId);
    int setOption(int type, String name);
}
