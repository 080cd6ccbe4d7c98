/*
 * Event handler for the io.agora engine in the RtcClient call path. When a remote user joins, it
 * posts AddRemoteViewTask to the container from RtcClient.e. The first remote frame tells the
 * listener from RtcClient.o to enter speak with a WIDTHxHEIGHT size string. A remote user going
 * offline or a lost connection ends the session through disConnectSpeak. Join success stores the
 * current wall-clock time, and the first local frame only logs a timing.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcEngineEventHandler extends IRtcEngineEventHandler {

    public final RtcClient rtcClient;

    public RtcEngineEventHandler(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        if (RtcClient.o(rtcClient) != null) {
            ELog.i("rtcclient", "FirstRemoteVideoFrame:通知对端和用户进入连麦，连麦中...");
            // For example, a 640 by 480 frame gives "640x480", the same format that
            // AcceptCallHandler reads from its payload.
            String videosize = width + "x" + height;
            RtcClient.o(rtcClient).onEnterSpeak(true, false, videosize);
        }
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(width, height, elapsed);
        ELog.i("rtcclient", "onFirstLocalVideoFrame:firstLocalFrameTime:" + (System.currentTimeMillis() - RtcClient.x(rtcClient)));

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        ELog.i("rtcclient", ".....on userJoined....");

        // With no container, the join is ignored and no remote view is created.
        if (RtcClient.e(rtcClient) == null)
            return;

        RtcClient.e(rtcClient).post(new AddRemoteViewTask(this, uid));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        // Any remote user going offline ends the session, whatever the reason code.
        rtcClient.disConnectSpeak();
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        RtcClient.b(rtcClient, System.currentTimeMillis());
        ELog.i("rtcclient", ".....join success.....");
    }

    @Override
    public void onError(int err) {
        super.onError(err);
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        rtcClient.disConnectSpeak();
    }
}
