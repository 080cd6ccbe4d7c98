/*
 * Runnable that calls disconnect on the F field of the DRMServer it was built with.
 */
package drm.proxy.server;

import com.bokecc.sdk.mobile.drm.DRMServer;

public class DisconnectTask implements Runnable {

    private final DRMServer server;

    public DisconnectTask(DRMServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.F.disconnect();
    }
}
