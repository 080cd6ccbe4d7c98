/*
 * Static helpers: a check that throws AssertionError whether or not JVM assertions are on, and a
 * one-line debug log of SDK level, release, manufacturer and model.
 */
package app.audio;

import android.os.Build;
import android.util.Log;

/**
 * Checks and log lines for AudioRouter.
 */
public class AudioLog {

    public static void assertIsTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    public static void logDeviceInfo(String tag) {
        Log.d(tag, "Android SDK: " + Build.VERSION.SDK_INT + ", Release: " + Build.VERSION.RELEASE
                + ", Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL);
    }
}
