/*
 * Timer task that, when it fires, tells the listener if one is set that speaking ended, clears the
 * global speaking flag and disposes the client.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import java.util.TimerTask;

public class SpeakTimeoutTask extends TimerTask {
    public final RtcClient client;

    public SpeakTimeoutTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (RtcClient.getListener(client) != null) {
            RtcClient.getListener(client).onDisconnectSpeak();
        }
        RtcClient.isSpeaking = false;
        client.dispose();
    }
}
