// Stand-in for the CC live SDK (com.bokecc), plain: URL helpers of the SDK.
package com.bokecc.sdk.mobile.live.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpUtil {

    private HttpUtil() {
    }

    /**
     * Puts the URL on https or http as asked.
     */
    public static String getUrl(String url, boolean https) {
        if (url == null) {
            return null;
        }
        String rest = url.replaceFirst("^https?://", "");
        return (https ? "https://" : "http://") + rest;
    }

    public static String createQueryString(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(param.getKey()).append('=').append(encode(param.getValue()));
        }
        return query.toString();
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
