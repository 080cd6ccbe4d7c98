// Stand-in for the CC live SDK (com.bokecc), plain: the SDK's log facade, written to android.util.Log.
package com.bokecc.sdk.mobile.live.logging;

import android.util.Log;

public final class ELog {

    private ELog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(Class<?> tag, String msg) {
        d(tag.getSimpleName(), msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Class<?> tag, String msg) {
        e(tag.getSimpleName(), msg);
    }
}
