// Stand-in for Umeng share (com.umeng.socialize): the application context the share SDK keeps.
package com.umeng.socialize.utils;

import android.app.Application;
import android.content.Context;

public class ContextUtil {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The app's package name; before any share call it is the process name, which is the same. */
    public static String getPackageName() {
        return sContext != null ? sContext.getPackageName() : Application.getProcessName();
    }
}
