/*
 * Socket listener that hands each event's arguments to a SignalParseTask on the client's executor,
 * so parsing runs there rather than inside this callback.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.socket.emitter.Emitter;

public class SpeakTaskListener implements Emitter.Listener {
    public final RtcClient client;

    public SpeakTaskListener(RtcClient client) {
        this.client = client;
    }

    @Override
    public void call(final Object... objects) {
        RtcClient.getExecutor(client).execute(new SignalParseTask(this, objects));
    }
}
