/*
 * Thin wrapper over android.util.Log, switched by the build's DEBUG flag.
 */
package app.util;

import android.util.Log;

/**
 * The app's log, written only in debug builds.
 */
public class LogUtil {
    /**
     * Read once, when the class loads, so all four methods follow the same flag.
     */
    private static final boolean ENABLED = app.core.BuildConfig.DEBUG;

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text null, so a null never reaches Log.
        if (ENABLED) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (ENABLED) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (ENABLED) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (ENABLED) Log.e(tag, String.valueOf(msg));
    }
}
