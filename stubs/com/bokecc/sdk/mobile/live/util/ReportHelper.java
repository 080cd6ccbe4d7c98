// Stand-in for the CC live SDK (com.bokecc), plain: the SDK's usage reports; nothing is sent.
package com.bokecc.sdk.mobile.live.util;

import java.util.Map;

public final class ReportHelper {

    private ReportHelper() {
    }

    public static void sendLiveLoginReport(Map<String, String> params) {
    }

    public static void sendLivePlayReport(Map<String, String> params) {
    }

    public static void sendReplayLoginReport(Map<String, String> params) {
    }

    public static void sendReplayPlayReport(Map<String, String> params) {
    }
}
