// Stand-in for the Agora RTC SDK (io.agora.rtc, v2/v3 API): engine event callbacks, under the member names the decompiled callers use; no engine runs, so none is fired.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    /** First remote video frame: uid, width, height, elapsed ms. */
    public void I(int uid, int width, int height, int elapsed) {
    }

    /** First local video frame: width, height, elapsed ms. */
    public void S(int width, int height, int elapsed) {
    }

    /** A remote user joined: uid, elapsed ms. */
    public void _c(int uid, int elapsed) {
    }

    /** A remote user went offline: uid, reason. */
    public void ad(int uid, int reason) {
    }

    /** This user joined the channel: channel, uid, elapsed ms. */
    public void k(String channel, int uid, int elapsed) {
    }

    public void onError(int err) {
    }

    /** The connection to the channel was lost. */
    public void qH() {
    }
}
