// Stand-in for the Agora RTC SDK (io.agora.rtc, v2/v3 API): the engine behind the app's RtcEngine copy, plain; its native library is not present, so RtcEngine.create never builds one and its calls return defaults.
package io.agora.rtc.internal;

import android.content.Context;
import android.util.Log;

import app.logging.StatusFlags;
import app.media.config.MediaEngine;
import app.media.config.PreviewOptions;
import app.media.config.RtcEngine;
import app.media.config.RtcEventHandler;
import app.media.config.SetParams;
import app.media.config.StreamConfig;
import camera.control.BeautyConfig;
import camera.control.CaptureConfig;
import camera.control.ImageRegion;
import camera.control.LayoutParams;
import camera.control.PreviewConfig;
import camera.control.VideoFrame;
import io.agora.rtc.video.VideoCanvas;
import video.engine.params.RoomParams;
import video.engine.params.VideoParams;

public class RtcEngineImpl extends RtcEngine {
    private boolean destroyed;
    private int orientation;

    public RtcEngineImpl(Context context, String appId, RtcEventHandler handler) {
    }

    /** Loads the native engine; it is not present, so the callers skip every native call. */
    public static boolean initializeNativeLibs() {
        return false;
    }

    /**
     * Gives an empty string for every code, where the SDK's native method returns the error's
     * description.
     */
    public static String nativeGetErrorDescription(int error) {
        return "";
    }

    public static String nativeGetSdkVersion() {
        return "";
    }

    public static String nativeGetChatEngineVersion() {
        return "";
    }

    /** Writes to logcat; level is one of 1 info, 2 warn, 4 error, 2048 debug. */
    public static void nativeLog(int level, String message) {
        // The SDK's nativeLog hands the line to the native engine; here any level other than 1, 2
        // or 4, for example 8, falls through to Log.DEBUG.
        int priority = level == 4 ? Log.ERROR : level == 2 ? Log.WARN : level == 1 ? Log.INFO : Log.DEBUG;
        Log.println(priority, "RtcEngine", message);
    }

    /** Logs an API call. */
    public static void Xd(String api) {
        nativeLog(2048, "api call: " + api);
    }

    /** Whether the engine has been destroyed. */
    public static boolean a(RtcEngineImpl engine) {
        return engine.destroyed;
    }

    /** Stores the device orientation in degrees. */
    public static void a(RtcEngineImpl engine, int orientation) {
        engine.orientation = orientation;
    }

    /** Hands a new context, app id and event handler to the engine; there is none to take them. */
    public void b(Context context, String appId, RtcEventHandler handler) {
    }

    /** Sets the event handler; no engine fires events. */
    public void a(RtcEventHandler handler) {
    }

    /** Destroys the engine. */
    public void doDestroy() {
        // Only raises the flag that a(RtcEngineImpl) reports; the SDK's doDestroy also frees the
        // native engine, while here later calls still return their defaults.
        destroyed = true;
    }

    @Override public long getNativeHandle() { return 0; }
    /**
     * These calls do nothing and return 0, Agora's success code, so callers never see the negative
     * codes the SDK returns when a native call fails.
     */
    @Override public int pauseAudio() { return 0; }
    @Override public int resumeAudio() { return 0; }
    @Override public int disableAudio() { return 0; }
    @Override public int enableAudio() { return 0; }
    @Override public int setAudioProfileSettings(ImageRegion areaRect) { return 0; }
    @Override public int setAudioScenario(String channelScenario) { return 0; }
    @Override public int setAudioDelay(double audioDelay) { return 0; }
    @Override public int muteLocalAudioStream(boolean mute) { return 0; }
    @Override public int muteRemoteAudioStream(int uid, boolean mute) { return 0; }
    @Override public int setEnableSpeakerphone(boolean enable) { return 0; }
    /**
     * Always false, even after setEnableSpeakerphone(true), since no setting is kept.
     */
    @Override public boolean isSpeakerphoneEnabled() { return false; }
    @Override public int setDefaultAudioRoute(boolean defaultToSpeaker) { return 0; }
    @Override public int setEnableInEarMonitoring(boolean enabled) { return 0; }
    @Override public int setLocalPublishVolume(int volume) { return 0; }
    @Override public int setRemoteAudioVolume(int uid, int volume) { return 0; }
    @Override public int setAudioMixingVolume(int volume) { return 0; }
    /**
     * Getters like this report 0 whatever was set: after setAudioMixingVolume(50),
     * getAudioMixingVolume still gives 0.
     */
    @Override public int getAudioMixingVolume() { return 0; }
    @Override public float getAudioMixingPublishVolume() { return 0; }
    @Override public int setAudioMixingPitch(int pitch) { return 0; }
    @Override public int getAudioMixingDuration() { return 0; }
    @Override public int getAudioMixingPosition() { return 0; }
    @Override public int setAudioMixingPosition(int posMs) { return 0; }
    @Override public int setAudioMixingFilePath(String filePath) { return 0; }
    @Override public int playAudioFile(String filePath, boolean loop, boolean replace, int count) { return 0; }
    @Override public int setPlaybackVolume(int volume) { return 0; }
    @Override public int setCaptureVolume(int volume) { return 0; }
    @Override public int setAudioEffectPreset(int preset) { return 0; }
    @Override public int setVoiceChangerEnabled(boolean enabled) { return 0; }
    @Override public int setVoiceEffectPreset(int model3d) { return 0; }
    @Override public int setVoiceBeautifier(int beautifier) { return 0; }
    @Override public int setAudioEffectPitch(int pitch) { return 0; }
    @Override public int setAudioEffectVolume(int volume) { return 0; }
    @Override public int getEffectiveVoiceVolume() { return 0; }
    @Override public int setEnableNoise(boolean enable) { return 0; }
    @Override public int setEnableEchoCancellation(boolean enable) { return 0; }
    @Override public int setEnableAgc(boolean enable) { return 0; }
    @Override public int setEnableDenoise(boolean enable) { return 0; }
    @Override public int enableLoopbackRecording(boolean enabled) { return 0; }
    @Override public int setAudioGain(float gain) { return 0; }
    @Override public int setRecordingVolume(boolean inner) { return 0; }
    @Override public int setVolumeIndication(boolean enabled, int interval, int smooth) { return 0; }
    @Override public int setRemotePosition(int uid, double x, double y) { return 0; }
    @Override public int muteAllRemoteAudioStreams(boolean mute) { return 0; }
    @Override public int muteAllRemoteVideoStreams(boolean mute) { return 0; }
    @Override public void setAudioPlaybackEnabled(boolean enabled) { }
    @Override public void setLegacyFlagOne(boolean flag) { }
    @Override public void setLegacyFlagTwo(boolean flag) { }
    @Override public int enableDualStream(boolean enabled) { return 0; }
    @Override public int setRemoteVideoStreamCount(int count, int mode) { return 0; }
    @Override public int setRemoteSubscribeMode(int uid, int mode) { return 0; }
    @Override public int setRemoteRenderMode(int uid, int mode) { return 0; }
    @Override public int setVideoSourceType(int type) { return 0; }
    @Override public int muteRemoteVideoStream(int uid, boolean mute) { return 0; }
    @Override public int setRemoteVideoStreamType(int uid, boolean useDualstream) { return 0; }
    @Override public int setStreamFallback(int uid, int fallback) { return 0; }
    @Override public int startChannelMediaRelay(String k, int v, String extraInfo) { return 0; }
    @Override public boolean pushVideoFrame(VideoFrame frame) { return false; }
    @Override public int setCaptureConfig(CaptureConfig videoStream) { return 0; }
    @Override public int setRecordingConfig(boolean eventType, BeautyConfig err) { return 0; }
    @Override public int setEncryptionMode(String encryption_mode) { return 0; }
    @Override public int setEncryptionKey(String encryptionKey, String key) { return 0; }
    /**
     * Null for every key, where the SDK returns the parameter's current value as text.
     */
    @Override public String getParameter(String key, String args) { return null; }
    @Override public int pushRawAudioFrame(byte[] data, long timestamp) { return 0; }
    @Override public int setStreamQuality(int state, int maxWidth) { return 0; }
    @Override public int enableEncryption(PreviewConfig channelMediaInfo) { return 0; }
    @Override public int sendStreamMessage(int i, byte[] byteArray) { return 0; }
    @Override public int setAudioProfileSettings(int deviceType) { return 0; }
    @Override public int setVideoProfile(int enableSnapshot) { return 0; }
    @Override public int setCameraCapturePreference(int offset) { return 0; }
    @Override public int registerObserver(RoomParams videoParams) { return 0; }
    @Override public int setVideoParams(String key, VideoParams params) { return 0; }
    @Override public int stopPreview() { return 0; }
    @Override public int setMediaPlayerId(PreviewConfig config) { return 0; }
    @Override public int setVideoEncoderConfigLegacy(int width, int height, int bitrate, int enableSnapshot) { return 0; }
    @Override public int setLayoutParams(LayoutParams params) { return 0; }
    @Override public int setLocalVideoSize(int width, int height) { return 0; }
    @Override public int setLocalVideoRect(int top, int left, int right, int bottom) { return 0; }
    @Override public int setVideoMirror(boolean enable) { return 0; }
    @Override public int setVideoRotation(int uid, int mode) { return 0; }
    @Override public int setVideoRenderFlip(boolean isHorizontal, boolean isVertical) { return 0; }
    @Override public int setupLocalVideo(VideoCanvas videoParams) { return 0; }
    @Override public int startPreviewLegacy(PreviewOptions options) { return 0; }
    @Override public int startPreview() { return 0; }
    @Override public int setupRemoteVideo(VideoCanvas remoteRenderout) { return 0; }
    @Override public int setRemoteRenderView(int uid, VideoCanvas renderView) { return 0; }
    @Override public int setRemoteVideoRect(int direction, int flags, int left, int channel) { return 0; }
    @Override public int disableVideo() { return 0; }
    @Override public int enableVideo() { return 0; }
    @Override public int getLocalVideoStateCode() { return 0; }
    @Override public int getRemoteVideoStateLegacy() { return 0; }
    @Override public int setParameters(String inputInfo) { return 0; }
    @Override public int setBooleanParameter(String key, boolean value) { return 0; }
    @Override public int setProfile(String profile) { return 0; }
    @Override public int switchCamera() { return 0; }
    /**
     * All camera queries report false, so every capability check sees an unsupported camera that
     * is not on.
     */
    @Override public boolean isCameraOn() { return false; }
    @Override public boolean isCameraZoomSupported() { return false; }
    @Override public boolean isCameraTorchSupported() { return false; }
    @Override public boolean isCameraFocusSupported() { return false; }
    @Override public boolean isCameraExposureSupported() { return false; }
    @Override public int setCameraStabilization(int flag) { return 0; }
    @Override public int setCameraCapturerConfiguration(CaptureConfig info) { return 0; }
    @Override public int setCameraFocusMode(int mode) { return 0; }
    @Override public int setCameraFocus(float x, float y) { return 0; }
    @Override public int getCameraCapability() { return 0; }
    @Override public int setCameraZoomFactor(int zoom) { return 0; }
    @Override public boolean isCameraFlashOn() { return false; }
    @Override public int getCameraMaxZoom() { return 0; }
    @Override public int getCameraMaxExposure() { return 0; }
    @Override public int setCameraExposureMode(int mode) { return 0; }
    @Override public int getCameraExposureX() { return 0; }
    @Override public int setMirror(boolean flag) { return 0; }
    @Override public int setCameraPosition(float offsetX, float offsetZ) { return 0; }
    @Override public int setPreferredRegion(String regionCode) { return 0; }
    @Override public int setStreamConfig(StreamConfig config, int flags) { return 0; }
    @Override public int joinSession(String token, String channelName, String info, int uid) { return 0; }
    @Override public int getCurrentCallTime() { return 0; }
    @Override public int getCallStatus() { return 0; }
    @Override public int getNetworkDelay() { return 0; }
    @Override public int getUserCount() { return 0; }
    @Override public int getLegacyState() { return 0; }
    /**
     * Null rather than the call's id, as no call is joined, although joinSession returns 0.
     */
    @Override public String getCallId() { return null; }
    @Override public int enableNetworkTest(boolean enabled) { return 0; }
    @Override public int getLastErrorCode() { return 0; }
    @Override public MediaEngine getEngineErrorCodes() { return null; }
    @Override public boolean setFallbackEnabled(boolean state) { return false; }
    @Override public int setLogFilePath(String path) { return 0; }
    @Override public int setLogFilter(String filter, int level) { return 0; }
    @Override public int getNetworkType() { return 0; }
    @Override public int setParameters(SetParams params) { return 0; }
    @Override public int stopScreenCapture() { return 0; }
    @Override public int enableScreenCapture(boolean enable) { return 0; }
    @Override public int setChannelMediaOptions(StatusFlags packagesByUidPB) { return 0; }
    @Override public void setHighQualityAudio(boolean b, boolean b1, boolean b2) { }
    @Override public int setAudioOptions(boolean b, boolean b1, boolean b2) { return 0; }
}
