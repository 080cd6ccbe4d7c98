/*
 * Runnable posted by RtcEngineEventHandler.onUserJoined onto the container from RtcClient.e, so it
 * runs on that view's UI thread. When RtcClient.t is non-null, it creates an engine renderer view
 * and adds it to the container. It then binds the joined uid's remote video to that view.
 */
package app.rtc;

import android.widget.FrameLayout;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import app.media.config.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class AddRemoteViewTask implements Runnable {

    public final RtcEngineEventHandler owner;
    public final int uid;

    public AddRemoteViewTask(RtcEngineEventHandler owner, int uid) {
        this.owner = owner;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (RtcClient.t(owner.rtcClient) != null) {
            RtcClient.a(owner.rtcClient, RtcEngine.createRendererView(RtcClient.y(owner.rtcClient)));
            // -1 is MATCH_PARENT, so the renderer fills the container in both directions.
            RtcClient.e(owner.rtcClient).addView(RtcClient.n(owner.rtcClient), new FrameLayout.LayoutParams(-1, -1));
            ELog.i("rtcclient", "width:" + RtcClient.n(owner.rtcClient).getWidth() + " height:" + RtcClient.n(owner.rtcClient).getHeight());
            // The canvas gets the view read back through RtcClient.n and the uid captured from
            // onUserJoined.
            RtcClient.t(owner.rtcClient).getRtcEngine().setupRemoteVideo(new VideoCanvas(RtcClient.n(owner.rtcClient), 2, uid));
        }
    }
}
