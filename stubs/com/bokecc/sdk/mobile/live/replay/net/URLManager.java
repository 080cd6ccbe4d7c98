// Stand-in for the CC live SDK (com.bokecc), plain: fetches the replay socket URL; there is no CC server here, so nothing is fetched.
package com.bokecc.sdk.mobile.live.replay.net;

public class URLManager {

    public static void a(URLManager manager, String url, String userId, String liveId, UrlCallback callback) {
    }
}
