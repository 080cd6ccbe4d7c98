// Stand-in for Umeng analytics (com.umeng.analytics): the served AAR's classes fail Robolectric's bytecode verifier, and events go to no analytics service here.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", "event " + eventId);
    }
}
