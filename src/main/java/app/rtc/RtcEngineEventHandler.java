package app.rtc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcEngineEventHandler extends IRtcEngineEventHandler {

    public final RtcClient rtcClient;

    public RtcEngineEventHandler(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    /**
     * videosize is built as width + "x" + height, e.g. 640 and 360 give "640x360". It is always
     * reported as a video session, and nothing happens without a listener.
     */
    @Override
    public void I(int uid, int width, int height, int elapsed) {
        if (RtcClient.o(rtcClient) != null) {
            ELog.i("rtcclient", "FirstRemoteVideoFrame:通知对端和用户进入连麦，连麦中...");
            String videosize = width + "x" + height;
            RtcClient.o(rtcClient).onEnterSpeak(true, false, videosize);
        }
    }

    @Override
    public void S(int width, int height, int elapsed) {
        super.S(width, height, elapsed);
        ELog.i("rtcclient", "onFirstLocalVideoFrame:firstLocalFrameTime:" + (System.currentTimeMillis() - RtcClient.x(rtcClient)));

    }

    @Override
    public void _c(int uid, int elapsed) {
        super._c(uid, elapsed);
        ELog.i("rtcclient", ".....on userJoined....");

        // The view is added through post on the container; without a container the join is
        // ignored.
        if (RtcClient.e(rtcClient) == null)
            return;

        RtcClient.e(rtcClient).post(new AddRemoteViewTask(this, uid));
    }

    @Override
    public void ad(int uid, int reason) {
        // disConnectSpeak runs whatever reason code is given.
        super.ad(uid, reason);
        rtcClient.disConnectSpeak();
    }

    @Override
    public void k(String channel, int uid, int elapsed) {
        super.k(channel, uid, elapsed);
        // Stores the wall-clock time in milliseconds after the base class has run.
        RtcClient.b(rtcClient, System.currentTimeMillis());
        ELog.i("rtcclient", ".....join success.....");
    }

    @Override
    public void onError(int err) {
        super.onError(err);
    }

    @Override
    public void qH() {
        // This callback also ends the speak session through disConnectSpeak.
        super.qH();
        rtcClient.disConnectSpeak();
    }
}
