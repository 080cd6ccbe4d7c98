// Stand-in for the CC live SDK (com.bokecc), plain: the local DRM proxy server; its request handler is the in-tree RangeRequestHandler, it opens no port.
package com.bokecc.sdk.mobile.drm;

import drm.proxy.server.RangeRequestHandler;

public class DRMServer {

    public final RangeRequestHandler F = new RangeRequestHandler();

    public void h() {
    }
}
