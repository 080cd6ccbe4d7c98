/*
 * Runnable that starts the given client through the static RtcClient.startClient, so the start can
 * be queued on an executor or thread.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

public class ClientStartTask implements Runnable {
    public final RtcClient client;

    public ClientStartTask(RtcClient client) {
      this.client = client;
    }

    @Override
    public void run() {
        RtcClient.startClient(client);
    }
}
