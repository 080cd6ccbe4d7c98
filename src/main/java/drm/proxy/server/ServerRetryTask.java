/*
 * Runnable that calls h on the DRMServer it was built with and does nothing else.
 */
package drm.proxy.server;

import com.bokecc.sdk.mobile.drm.DRMServer;

public class ServerRetryTask implements Runnable {

    private final DRMServer server;

    public ServerRetryTask(DRMServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.h();
    }
}
