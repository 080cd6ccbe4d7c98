/*
 * Runnable that removes the view from RtcClient.n out of the container from RtcClient.e, and does
 * nothing when that container is null.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

public class RemoveViewTask implements Runnable {

    public final RtcClient rtcClient;

    public RemoveViewTask(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void run() {
        if (RtcClient.e(rtcClient) == null)
            return;
        RtcClient.e(rtcClient).removeView(RtcClient.n(rtcClient));
    }
}
