// Stand-in for the CC live SDK (com.bokecc), plain: device facts the SDK asks for.
package com.bokecc.sdk.mobile.live.util;

import android.content.Context;

public final class DevicesUtil {

    private DevicesUtil() {
    }

    public static int getDeviceScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isCompatibleCommunication() {
        return true;
    }
}
