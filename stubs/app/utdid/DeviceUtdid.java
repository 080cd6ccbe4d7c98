// Stand-in for the device-id SDK (UTDID) that app.identity.Utdid forwards to: a random id made on first use and kept in the app's preferences.
package app.utdid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUtdid {
    private static final String PREFS = "device_utdid";
    private static final String KEY = "utdid";

    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }

    /** The older lookup; the id is the same. */
    public static String getUtdidCompat(Context context) {
        return getUtdid(context);
    }
}
