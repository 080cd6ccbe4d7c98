/*
 * Controls one call by forwarding each request to the RTC engine of a VideoEngine held through a
 * weak reference. Every method first checks that the engine still exists and otherwise returns
 * early or with an error code. The constructor enables the session on the engine, registers itself
 * with it, then selects audio plus video. Local mute flags reach the engine only after start sets
 * joined, so setMediaMode called earlier just records them and start applies them. Video muting is
 * skipped whenever the engine's VideoConfig disables video.
 */
package video.call;

import android.text.TextUtils;

import video.engine.MultiAnswerListener;
import video.engine.params.RoomParams;
import video.engine.params.VideoParams;
import camera.control.ImageRegion;

import java.lang.ref.WeakReference;

/**
 * 【主要功能】会话的控制对象
 *
 */
public class CallSession
{
    /**
     * Set only by start; while it is false, applyMediaState sends nothing to the engine.
     */
    public boolean joined;
    public boolean localAudioEnabled;
    public boolean localVideoEnabled;
    /**
     * The weak reference keeps the session from holding the engine alive; once the engine is
     * collected, the methods below do nothing or return their error code.
     */
    public WeakReference<VideoEngine> engineRef;
    public final CallHandler mHandler;

    public CallSession(VideoEngine engine, CallHandler handler)
    {
        engineRef = new WeakReference<>(engine);
        mHandler = handler;

        // If the engine is already gone, enableSession and registration are skipped, but
        // setMediaMode(3) still sets both local flags.
        VideoEngine obj = engineRef.get();
        if (null != obj)
        {
            MultiAnswerListener rtcEngine = obj.getRtcEngine();
            rtcEngine.enableSession(true);
            obj.setCallSession(this);
        }

        // audio and video enabled
        setMediaMode(3);
    }

    private void applyMediaState()
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        // Before start, mute calls are deferred; start calls this method again after setting
        // joined.
        if (!joined)
        {
            return;
        }

        // The flags mean enabled, so they are negated: an enabled audio flag sends mute false.
        rtcEngine.muteLocalAudioStream(!localAudioEnabled);

        // Audio muting above is applied even when video is disabled; only the video call is
        // skipped.
        if (!obj.getVideoConfig().videoEnabled)
        {
            return;
        }

        rtcEngine.muteLocalVideoStream(!localVideoEnabled);
    }

    /**
     * @param mode 0: 无, 1: 仅音频, 2: 仅视频, 3: 音频和视频
     */
    public void setMediaMode(int mode)
    {
        // Any value outside 0 to 3 leaves both flags unchanged but still re-applies the current
        // state.
        switch(mode)
        {
            case 0:
                localVideoEnabled = false;
                localAudioEnabled = false;
                break;
            case 1:
                localVideoEnabled = false;
                localAudioEnabled = true;
                break;
            case 2:
                localVideoEnabled = true;
                localAudioEnabled = false;
                break;
            case 3:
                localVideoEnabled = true;
                localAudioEnabled = true;
                break;
            default:
                break;
        }

        applyMediaState();
    }

    public int setVideoProfile(int orientation, int width, int height, int bitrate)
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            // Returns -3 when the engine is gone, while setChannelKey, joinChannelChecked,
            // muteRemoteStream and joinChannelWithOptions use positive 3 for that case.
            return -3;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        return rtcEngine.setVideoProfile(orientation, width, height, bitrate);
    }

    public int setChannelKey(String channelKey)
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return 3;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        return rtcEngine.setChannelKey(channelKey);
    }

    public int joinChannelChecked(String rtcToken)
    {
        // A null or empty token returns 2 before the engine is checked, so that code takes
        // precedence over 3.
        if (TextUtils.isEmpty(rtcToken))
        {
            return 2;
        }

        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return 3;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        return rtcEngine.joinChannel(rtcToken);
    }

    public int publishStream(RoomParams roomParams)
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return -3;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        return rtcEngine.publishStream(roomParams);
    }

    public int muteRemoteStream(String uid, boolean mute)
    {
        // A null or empty uid returns 2 before the engine lookup, mirroring joinChannelChecked.
        if (TextUtils.isEmpty(uid))
        {
            return 2;
        }

        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return 3;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        return rtcEngine.muteRemoteStream(uid, mute);
    }

    public void switchCamera()
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        rtcEngine.switchCamera();
    }

    public void startPreview()
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        rtcEngine.startPreview();
    }

    public CallHandler getHandler()
    {
        return mHandler;
    }

    /**
     * 开始通话 
     */
    public void start()
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        // joined is set before the engine calls so that applyMediaState at the end pushes the
        // recorded mute flags.
        joined = true;
        // Video is switched on only when the config allows it, matching the check in
        // applyMediaState.
        if (obj.getVideoConfig().videoEnabled)
        {
            rtcEngine.enableVideo(true);
        }

        // start sets client role 1 and stop sets role 2.
        rtcEngine.setClientRole(1);
        applyMediaState();
    }

    /**
     * 结束通话 
     */
    public void stop()
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        // Only the role changes here; joined and the local flags stay as they were, so later
        // setMediaMode calls still reach the engine.
        rtcEngine.setClientRole(2);
    }

    public void setRenderOptions(ImageRegion region)
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        rtcEngine.setRenderOptions(region);
    }

    /**
     * channelKey and videoParams are passed on unchecked, unlike joinChannelChecked's empty-token
     * test.
     */
    public int joinChannelWithOptions(String channelKey, VideoParams videoParams)
    {
        VideoEngine obj = engineRef.get();
        if (null == obj)
        {
            return 3;
        }

        MultiAnswerListener rtcEngine = obj.getRtcEngine();
        return rtcEngine.joinChannelWithOptions(channelKey, videoParams);
    }

}
