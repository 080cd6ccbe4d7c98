/*
 * Turns the native version text into a comparable integer.
 */
package app.logging;

import io.agora.rtc.internal.RtcEngineImpl;

/**
 * Facts about the engine library.
 */
public class EngineUtils {

    /**
     * The engine's version "major.minor.patch" as one number, major * 10000 + minor * 100 + patch;
     * 0 while the engine is not loaded.
     */
    public static int getSdkVersionCode() {
        // If the native libraries fail to load, the native version call is never made.
        if (!RtcEngineImpl.initializeNativeLibs()) {
            return 0;
        }
        // Splitting on runs of non-digits means "3.4.5" gives 30405, "3.4" gives 30400 and a
        // fourth part is ignored. A leading non-digit yields an empty first part, which counts as
        // 0.
        String[] parts = RtcEngineImpl.nativeGetSdkVersion().split("\\D+");
        int code = 0;
        for (int i = 0; i < 3; i++) {
            code = code * 100 + (i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0);
        }
        return code;
    }
}
