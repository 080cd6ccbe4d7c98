// Stand-in for the call engine (a media engine and call server that can't be had): plain, no engine behind it.
package video.engine;

import camera.control.ImageRegion;
import video.engine.params.RoomParams;
import video.engine.params.VideoParams;

/**
 * The call engine under VideoEngine and CallSession, plain: there is no media engine or call
 * server behind it, so every call that returns a code reports NO_ENGINE and the others do nothing.
 */
public class MultiAnswerListener {
    public static final int NO_ENGINE = -1;

    public static void destroy() {
    }

    public static String getSdkVersion() {
        return "";
    }

    public static String getBuildNumber() {
        return "";
    }

    public void enableSession(boolean enabled) {
    }

    public void enableVideo(boolean enabled) {
    }

    public void muteLocalAudioStream(boolean mute) {
    }

    public void muteLocalVideoStream(boolean mute) {
    }

    public void setClientRole(int role) {
    }

    public void setRenderOptions(ImageRegion region) {
    }

    public void startPreview() {
    }

    public void switchCamera() {
    }

    public int setVideoProfile(int orientation, int width, int height, int bitrate) {
        return NO_ENGINE;
    }

    public int setChannelKey(String channelKey) {
        return NO_ENGINE;
    }

    public int joinChannel(String rtcToken) {
        return NO_ENGINE;
    }

    public int joinChannelWithOptions(String channelKey, VideoParams videoParams) {
        return NO_ENGINE;
    }

    public int publishStream(RoomParams roomParams) {
        return NO_ENGINE;
    }

    public int muteRemoteStream(String uid, boolean mute) {
        return NO_ENGINE;
    }
}
