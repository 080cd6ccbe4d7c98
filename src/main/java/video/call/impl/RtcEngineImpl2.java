/*
 * Keeps its state in four fields: one MultiAnswerListener for the life of the engine, the current
 * listener, the last video settings and the session. Calls other than join, session and config
 * either return NO_ENGINE or do nothing.
 */
package video.call.impl;

import android.content.Context;
import android.view.SurfaceView;

import video.call.CallSession;
import video.call.EngineListener;
import video.call.VideoConfig;
import video.call.VideoEngine;
import video.call.VideoRenderer;
import video.engine.MultiAnswerListener;

/**
 * The VideoEngine that VideoEngine.createEngine hands out. It keeps the caller's listener, the
 * call settings and the session, and passes channel joins to its MultiAnswerListener; a join that
 * fails is also reported to the listener. There is no media engine for the views and the log.
 */
public class RtcEngineImpl2 extends VideoEngine {
    /**
     * Created with the instance and returned by getRtcEngine, so callers share the same engine
     * that joinChannel uses.
     */
    private final MultiAnswerListener engine = new MultiAnswerListener();
    private EngineListener listener;
    private VideoConfig videoConfig = new VideoConfig();
    private CallSession session;

    public RtcEngineImpl2(Context context, String appId, EngineListener listener) {
        updateEngine(context, appId, listener);
    }

    public void updateEngine(Context context, String appId, EngineListener listener) {
        // Swaps the receiver of join errors; the constructor goes through here as well.
        this.listener = listener;
    }

    /** Drops the session and the listener, so nothing more is reported to the old caller. */
    public void release() {
        session = null;
        listener = null;
    }

    @Override
    public int setLogPath(String logPath) {
        return MultiAnswerListener.NO_ENGINE;
    }

    @Override
    public int setupVideoView(SurfaceView local, int videoRenderMode) {
        return MultiAnswerListener.NO_ENGINE;
    }

    @Override
    public void setRenderer(VideoRenderer renderer) {
    }

    @Override
    public int joinChannel(String channelName, String rtcToken, VideoConfig optionalInfo, int optionalUid) {
        if (optionalInfo != null) {
            // A null config keeps the settings of an earlier join, or the default VideoConfig if
            // no join has set one.
            videoConfig = optionalInfo;
        }
        int result = engine.joinChannel(rtcToken);
        // Zero means success. A nonzero code goes to the listener and to the caller; after release
        // it goes only to the caller.
        if (result != 0 && listener != null) {
            listener.onError(result);
        }
        return result;
    }

    @Override
    public int stopPreview() {
        return MultiAnswerListener.NO_ENGINE;
    }

    @Override
    public int getState() {
        return MultiAnswerListener.NO_ENGINE;
    }

    @Override
    public void setCallSession(CallSession session) {
        this.session = session;
    }

    @Override
    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    @Override
    public MultiAnswerListener getRtcEngine() {
        return engine;
    }
}
