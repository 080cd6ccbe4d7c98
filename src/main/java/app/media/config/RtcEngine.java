/*
 * Defines the abstract media engine that callers reach through one process-wide instance. create
 * either builds an RtcEngineImpl or passes the new context, app ID and handler to the existing one
 * through b. destroy tears the engine down and clears the shared field. The static version and
 * error-text helpers first make sure the native libraries initialise, and return an empty string
 * when they do not. createRendererView supplies the SurfaceView used for rendering, choosing an
 * OpenGL ES view when the device supports it. The abstract methods form the audio, video, camera,
 * channel and diagnostics surface the concrete engine implements.
 */
package app.media.config;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import camera.control.BeautyConfig;
import camera.control.CaptureConfig;
import camera.control.ImageRegion;
import camera.control.LayoutParams;
import camera.control.PreviewConfig;
import camera.control.VideoFrame;
import app.logging.EngineUtils;
import app.logging.StatusFlags;
import video.engine.params.RoomParams;
import video.engine.params.VideoParams;

import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.video.ViEAndroidGLES20;
import io.agora.rtc.video.VideoCanvas;

/**
 * Abstract, so instances come only from create, which returns an RtcEngineImpl; that class must
 * therefore extend this one for the return to compile.
 */
public abstract class RtcEngine
{
    /**
     * Public and static, so it is the single engine shared across the process. create and destroy
     * change it under the class lock, while setEventHandler reads it without that lock.
     */
    public static RtcEngineImpl mInstance;

    /**
     * Reads the code from EngineUtils and, unlike the other static getters, skips the
     * native-library check.
     */
    @Deprecated
    public static int getSdkVersionCode()
    {
        return EngineUtils.getSdkVersionCode();
    }

    /**
     * An empty string here means the native libraries failed to initialise, not that errorCode has
     * no description.
     */
    public static String getErrorDescription(int errorCode)
    {
        if (!RtcEngineImpl.initializeNativeLibs())
        {
            return "";
        }

        return RtcEngineImpl.nativeGetErrorDescription(errorCode);
    }

    /**
     * Returns null rather than throwing when ctx is null or the initializeNativeLibs check fails, so
     * callers must check for null.
     */
    public static synchronized RtcEngine create(Context ctx, String appID, RtcEventHandler handler) throws Exception
    {
        // Both early returns leave mInstance untouched, so an engine created earlier stays in
        // place even when this call fails.
        if (ctx == null || !RtcEngineImpl.initializeNativeLibs())
        {
            return null;
        }

        // Synchronized on the class, so two threads cannot both see null here and build two
        // engines. Later calls reuse the same object and pass it the new context, app ID and
        // handler through b, so every create returns one shared engine until destroy.
        if (RtcEngine.mInstance == null)
        {
            RtcEngine.mInstance = new RtcEngineImpl(ctx, appID, handler);
        }
        else
        {
            RtcEngine.mInstance.b(ctx, appID, handler);
        }

        return RtcEngine.mInstance;
    }

    public static synchronized void destroy()
    {
        // Calling destroy before create, or a second time, is a no-op.
        if (mInstance == null)
        {
            return;
        }

        // doDestroy runs while the field still holds the instance. Once the field is cleared, the
        // next create builds a fresh instance instead of reusing this one.
        RtcEngine.mInstance.doDestroy();
        RtcEngine.mInstance = null;
        // Only a request to the collector; any caller that kept the reference returned by create
        // still holds the destroyed object.
        System.gc();
    }

    /**
     * Uses the same empty-string fallback as getErrorDescription when native loading fails.
     */
    public static String getSdkVersion()
    {
        if (!RtcEngineImpl.initializeNativeLibs())
        {
            return "";
        }

        return RtcEngineImpl.nativeGetSdkVersion();
    }

    @Deprecated
    public static String getChatEngineVersion()
    {
        if (!RtcEngineImpl.initializeNativeLibs())
        {
            return "";
        }

        return RtcEngineImpl.nativeGetChatEngineVersion();
    }

    /**
     * Static and independent of mInstance, so a view can be built before create; it logs the call
     * through Xd first.
     */
    public static SurfaceView createRendererView(Context context)
    {
        RtcEngineImpl.Xd("CreateRendererView");

        SurfaceView surface;
        // Returns the OpenGL ES 2.0 view only when the device reports support; otherwise a plain
        // SurfaceView comes back, so callers should not cast to ViEAndroidGLES20 without checking.
        if (ViEAndroidGLES20.IsSupported(context))
        {
            surface = new ViEAndroidGLES20(context);
        }
        else
        {
            surface = new SurfaceView(context);
        }

        // Set explicitly so the caller receives a visible view whichever branch built it.
        surface.setVisibility(View.VISIBLE);

        return surface;
    }

    /**
     * An instance method, but it forwards to the static mInstance rather than to this. With
     * mInstance null, before create or after destroy, it throws NullPointerException.
     */
    public void setEventHandler(RtcEventHandler handler)
    {
        RtcEngine.mInstance.a(handler);
    }

    public abstract long getNativeHandle();

    @Deprecated
    public abstract int pauseAudio();

    @Deprecated
    public abstract int resumeAudio();

    public abstract int disableAudio();

    public abstract int enableAudio();

    /**
     * Overloaded with setAudioProfileSettings(int); Java picks the variant from the argument type,
     * and a null argument selects this one since an int cannot be null.
     */
    public abstract int setAudioProfileSettings(ImageRegion areaRect);

    public abstract int setAudioScenario(String channelScenario);

    public abstract int setAudioDelay(double audioDelay);

    public abstract int muteLocalAudioStream(boolean mute);

    public abstract int muteRemoteAudioStream(int uid, boolean mute);

    public abstract int setEnableSpeakerphone(boolean enable);

    public abstract boolean isSpeakerphoneEnabled();

    public abstract int setDefaultAudioRoute(boolean defaultToSpeaker);

    public abstract int setEnableInEarMonitoring(boolean enabled);

    public abstract int setLocalPublishVolume(int volume);

    public abstract int setRemoteAudioVolume(int uid, int volume);

    public abstract int setAudioMixingVolume(int volume);

    public abstract int getAudioMixingVolume();

    public abstract float getAudioMixingPublishVolume();

    public abstract int setAudioMixingPitch(int pitch);

    public abstract int getAudioMixingDuration();

    public abstract int getAudioMixingPosition();

    public abstract int setAudioMixingPosition(int posMs);

    public abstract int setAudioMixingFilePath(String filePath);

    public abstract int playAudioFile(String filePath, boolean loop, boolean replace, int count);

    public abstract int setPlaybackVolume(int volume);

    public abstract int setCaptureVolume(int volume);

    public abstract int setAudioEffectPreset(int preset);

    public abstract int setVoiceChangerEnabled(boolean enabled);

    public abstract int setVoiceEffectPreset(int model3d);

    public abstract int setVoiceBeautifier(int beautifier);

    public abstract int setAudioEffectPitch(int pitch);

    public abstract int setAudioEffectVolume(int volume);

    public abstract int getEffectiveVoiceVolume();

    public abstract int setEnableNoise(boolean enable);

    public abstract int setEnableEchoCancellation(boolean enable);

    public abstract int setEnableAgc(boolean enable);

    public abstract int setEnableDenoise(boolean enable);

    public abstract int enableLoopbackRecording(boolean enabled);

    public abstract int setAudioGain(float gain);

    public abstract int setRecordingVolume(boolean inner);

    public abstract int setVolumeIndication(boolean enabled, int interval, int smooth);

    public abstract int setRemotePosition(int uid, double x, double y);

    /**
     * Deprecated abstract members must still be implemented by every concrete subclass, and
     * callers get a deprecation warning at compile time.
     */
    @Deprecated
    public abstract int muteAllRemoteAudioStreams(boolean mute);

    @Deprecated
    public abstract int muteAllRemoteVideoStreams(boolean mute);

    @Deprecated
    public abstract void setAudioPlaybackEnabled(boolean enabled);

    @Deprecated
    public abstract void setLegacyFlagOne(boolean flag);

    @Deprecated
    public abstract void setLegacyFlagTwo(boolean flag);

    public abstract int enableDualStream(boolean enabled);

    public abstract int setRemoteVideoStreamCount(int count, int mode);

    public abstract int setRemoteSubscribeMode(int uid, int mode);

    public abstract int setRemoteRenderMode(int uid, int mode);

    public abstract int setVideoSourceType(int type);

    public abstract int muteRemoteVideoStream(int uid, boolean mute);

    @Deprecated
    public abstract int setRemoteVideoStreamType(int uid, boolean useDualstream);

    public abstract int setStreamFallback(int uid, int fallback);

    public abstract int startChannelMediaRelay(String k, int v, String extraInfo);

    public abstract boolean pushVideoFrame(VideoFrame frame);

    public abstract int setCaptureConfig(CaptureConfig videoStream);

    public abstract int setRecordingConfig(boolean eventType, BeautyConfig err);

    public abstract int setEncryptionMode(String encryption_mode);

    /**
     * Both arguments are Strings, so swapping them compiles without any warning.
     */
    public abstract int setEncryptionKey(String encryptionKey, String key);

    public abstract String getParameter(String key, String args);

    public abstract int pushRawAudioFrame(byte[] data, long timestamp);

    public abstract int setStreamQuality(int state, int maxWidth);

    public abstract int enableEncryption(PreviewConfig channelMediaInfo);

    public abstract int sendStreamMessage(int i, byte[] byteArray);

    /**
     * Chosen over the ImageRegion variant when an int is passed.
     */
    public abstract int setAudioProfileSettings(int deviceType);

    public abstract int setVideoProfile(int enableSnapshot);

    public abstract int setCameraCapturePreference(int offset);

    public abstract int registerObserver(RoomParams videoParams);

    public abstract int setVideoParams(String key, VideoParams params);

    public abstract int stopPreview();

    public abstract int setMediaPlayerId(PreviewConfig config);

    @Deprecated
    public abstract int setVideoEncoderConfigLegacy(int width, int height, int bitrate, int enableSnapshot);

    @Deprecated
    public abstract int setLayoutParams(LayoutParams params);

    public abstract int setLocalVideoSize(int width, int height);

    public abstract int setLocalVideoRect(int top, int left, int right, int bottom);

    public abstract int setVideoMirror(boolean enable);

    public abstract int setVideoRotation(int uid, int mode);

    public abstract int setVideoRenderFlip(boolean isHorizontal, boolean isVertical);

    public abstract int setupLocalVideo(VideoCanvas videoParams);

    /**
     * The deprecated preview entry takes PreviewOptions; startPreview below takes no arguments.
     */
    @Deprecated
    public abstract int startPreviewLegacy(PreviewOptions options);

    public abstract int startPreview();

    public abstract int setupRemoteVideo(VideoCanvas remoteRenderout);

    public abstract int setRemoteRenderView(int uid, VideoCanvas renderView);

    public abstract int setRemoteVideoRect(int direction, int flags, int left, int channel);

    public abstract int disableVideo();

    public abstract int enableVideo();

    public abstract int getLocalVideoStateCode();

    @Deprecated
    public abstract int getRemoteVideoStateLegacy();

    /**
     * Overloaded with setParameters(SetParams) below; an argument typed as String selects this
     * one.
     */
    public abstract int setParameters(String inputInfo);

    public abstract int setBooleanParameter(String key, boolean value);

    public abstract int setProfile(String profile);

    public abstract int switchCamera();

    public abstract boolean isCameraOn();

    public abstract boolean isCameraZoomSupported();

    public abstract boolean isCameraTorchSupported();

    public abstract boolean isCameraFocusSupported();

    public abstract boolean isCameraExposureSupported();

    public abstract int setCameraStabilization(int flag);

    public abstract int setCameraCapturerConfiguration(CaptureConfig info);

    public abstract int setCameraFocusMode(int mode);

    public abstract int setCameraFocus(float x, float y);

    public abstract int getCameraCapability();

    public abstract int setCameraZoomFactor(int zoom);

    public abstract boolean isCameraFlashOn();

    public abstract int getCameraMaxZoom();

    public abstract int getCameraMaxExposure();

    public abstract int setCameraExposureMode(int mode);

    public abstract int getCameraExposureX();

    public abstract int setMirror(boolean flag);

    public abstract int setCameraPosition(float offsetX, float offsetZ);

    public abstract int setPreferredRegion(String regionCode);

    public abstract int setStreamConfig(StreamConfig config, int flags);

    /**
     * Three String parameters in a row, so a call that swaps token, channelName or info still
     * compiles.
     */
    public abstract int joinSession(String token, String channelName, String info, int uid);

    public abstract int getCurrentCallTime();

    public abstract int getCallStatus();

    public abstract int getNetworkDelay();

    @Deprecated
    public abstract int getUserCount();

    @Deprecated
    public abstract int getLegacyState();

    public abstract String getCallId();

    public abstract int enableNetworkTest(boolean enabled);

    public abstract int getLastErrorCode();

    /**
     * Unlike most getters here, it returns a MediaEngine object rather than an int code.
     */
    public abstract MediaEngine getEngineErrorCodes();

    @Deprecated
    public abstract boolean setFallbackEnabled(boolean state);

    public abstract int setLogFilePath(String path);

    public abstract int setLogFilter(String filter, int level);

    public abstract int getNetworkType();

    public abstract int setParameters(SetParams params);

    public abstract int stopScreenCapture();

    public abstract int enableScreenCapture(boolean enable);

    public abstract int setChannelMediaOptions(StatusFlags packagesByUidPB);

    /**
     * Takes the same three booleans as setAudioOptions but returns nothing, so it reports no
     * result code.
     */
    public abstract void setHighQualityAudio(boolean b, boolean b1, boolean b2);

    @Deprecated
    public abstract int setAudioOptions(boolean b, boolean b1, boolean b2);
}
