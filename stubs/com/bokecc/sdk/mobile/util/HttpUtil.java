// Stand-in for the CC live SDK (com.bokecc), plain: URL decoding for the DRM proxy.
package com.bokecc.sdk.mobile.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class HttpUtil {

    private HttpUtil() {
    }

    public static String urlDecode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
