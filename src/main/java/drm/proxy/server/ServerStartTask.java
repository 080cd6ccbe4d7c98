/*
 * Runnable that calls h on the DRMServer it was given and holds no other state.
 */
package drm.proxy.server;

import com.bokecc.sdk.mobile.drm.DRMServer;

public class ServerStartTask implements Runnable {

    private final DRMServer server;

    public ServerStartTask(DRMServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.h();
    }
}
