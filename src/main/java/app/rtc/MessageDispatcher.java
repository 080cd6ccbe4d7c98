/*
 * Emitter listener that acts only when RtcClient.p returns 0. It calls RtcClient.z and then gives
 * the raw event arguments to a SpeakerParseTask on the executor from RtcClient.j, so the JSON
 * parsing runs off the emitter's thread.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.socket.emitter.Emitter;

public class MessageDispatcher implements Emitter.Listener {

    public final RtcClient rtcClient;

    public MessageDispatcher(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void call(Object... args) {
        if (RtcClient.p(rtcClient) == 0) {
            RtcClient.z(rtcClient);
            RtcClient.j(rtcClient).execute(new SpeakerParseTask(this, args));
        }
    }
}
