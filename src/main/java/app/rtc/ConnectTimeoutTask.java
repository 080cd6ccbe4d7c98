/*
 * TimerTask whose only action, run on the Timer's thread when it fires, is to call disConnectSpeak
 * on its RtcClient.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import java.util.TimerTask;

public class ConnectTimeoutTask extends TimerTask {

    public final RtcClient rtcClient;

    public ConnectTimeoutTask(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void run() {
        rtcClient.disConnectSpeak();
    }
}
