// Stand-in for the CC live SDK (com.bokecc), plain: the SDK's HTTP client; there is no CC server here, so every request answers null.
package com.bokecc.sdk.mobile.live;

public final class DWHttpRequest {

    private DWHttpRequest() {
    }

    public static String retrieve(String url, int timeout) {
        return retrieve(url, timeout, null);
    }

    public static String retrieve(String url, int timeout, String cookie) {
        return null;
    }
}
