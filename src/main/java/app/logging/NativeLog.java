/*
 * Forwards log messages to RtcEngineImpl.nativeLog with a numeric level: 1 for info, 2 for warn, 4
 * for error and 2048 for debug, which are the values of the constants. The one-argument forms pass
 * the message unchanged. The tagged forms go through log, which prefixes "[tag] ". For example,
 * i("AudioRoute", "x") sends level 1 with "[AudioRoute] x".
 */
package app.logging;

import android.util.Log;

import io.agora.rtc.internal.RtcEngineImpl;

public class NativeLog {
    public static final int LOG_DEBUG = 2048;
    public static final int LOG_ERROR = 4;
    public static final int LOG_INFO = 1;
    public static final int LOG_WARN = 2;

    public static void d(String message) {
        RtcEngineImpl.nativeLog(2048, message);
    }

    public static void d(String tag, String message) {
        NativeLog.log(2048, tag, message);
    }

    public static void e(String message) {
        RtcEngineImpl.nativeLog(4, message);
    }

    public static void e(String tag, String message) {
        NativeLog.log(4, tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        // Sends three separate error entries: the message, the throwable's toString, and its full
        // stack trace. A null throwable throws NullPointerException after the first entry.
        NativeLog.log(4, tag, message);
        NativeLog.log(4, tag, throwable.toString());
        NativeLog.log(4, tag, Log.getStackTraceString(throwable));
    }

    public static void i(String message) {
        RtcEngineImpl.nativeLog(1, message);
    }

    public static void i(String tag, String message) {
        NativeLog.log(1, tag, message);
    }

    public static void log(int level, String tag, String message) {
        RtcEngineImpl.nativeLog(level, "[" + tag + "] " + message);
    }

    public static void w(String message) {
        RtcEngineImpl.nativeLog(2, message);
    }

    public static void w(String tag, String message) {
        NativeLog.log(2, tag, message);
    }
}
