/*
 * Classifies the active network from ConnectivityManager; isNetworkConnected tests for any result
 * other than -1.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The current connection: 1 WiFi, 0 mobile data, -1 none.
 */
public class NetworkUtils2 {

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as none.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any connected type other than WiFi returns 0, not just mobile data.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != -1;
    }
}
