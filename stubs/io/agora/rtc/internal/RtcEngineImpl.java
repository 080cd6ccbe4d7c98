// Stand-in for the Agora RTC SDK (io.agora.rtc, v2/v3 API): the engine internals the decompiled callers reach, under their member names; the native engine is not present.
package io.agora.rtc.internal;

import android.util.Log;

public class RtcEngineImpl {
    private boolean destroyed;
    private int orientation;

    /** Loads the native engine; it is not present, so the callers skip every native call. */
    public static boolean hI() {
        return false;
    }

    public static String nativeGetErrorDescription(int error) {
        return "";
    }

    public static String nativeGetSdkVersion() {
        return "";
    }

    public static String nativeGetChatEngineVersion() {
        return "";
    }

    /** Writes to logcat; level is one of 1 info, 2 warn, 4 error, 2048 debug. */
    public static void nativeLog(int level, String message) {
        int priority = level == 4 ? Log.ERROR : level == 2 ? Log.WARN : level == 1 ? Log.INFO : Log.DEBUG;
        Log.println(priority, "RtcEngine", message);
    }

    /** Logs an API call. */
    public static void Xd(String api) {
        nativeLog(2048, "api call: " + api);
    }

    /** Whether the engine has been destroyed. */
    public static boolean a(RtcEngineImpl engine) {
        return engine.destroyed;
    }

    /** Stores the device orientation in degrees. */
    public static void a(RtcEngineImpl engine, int orientation) {
        engine.orientation = orientation;
    }

    /** Destroys the engine. */
    public void oH() {
        destroyed = true;
    }
}
