// Stand-in for the CC live SDK (com.bokecc), plain: the answer to a replay URL fetch.
package com.bokecc.sdk.mobile.live.replay.net;

public interface UrlCallback {
}
