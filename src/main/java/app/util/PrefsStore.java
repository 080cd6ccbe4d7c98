/*
 * Key-value store in its own file, so AppPrefs.clearUserData at logout leaves these values alone.
 * Reads default to false or to the empty string.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvetra.graduate.TGApplication;

/**
 * Free-form stored values under caller-made keys (saved exam answers, one-time flags).
 */
public class PrefsStore {
    private static final String FILE = "prefs_store";

    private static SharedPreferences prefs() {
        return TGApplication.mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static String getStringOrEmpty(String key) {
        return prefs().getString(key, "");
    }

    /**
     * apply writes to memory at once and to disk in the background, so no result or error comes
     * back to the caller.
     */
    public static void putBooleanQuietly(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putStringQuietly(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Removing a key that is not stored changes nothing.
     */
    public static void removeKey(String key) {
        prefs().edit().remove(key).apply();
    }
}
