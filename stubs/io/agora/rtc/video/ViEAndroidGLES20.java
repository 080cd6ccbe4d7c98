// Stand-in for the Agora RTC SDK (io.agora.rtc, v2/v3 API): the OpenGL ES 2 video view; no video is rendered into it.
package io.agora.rtc.video;

import android.app.ActivityManager;
import android.content.Context;
import android.view.SurfaceView;

public class ViEAndroidGLES20 extends SurfaceView {
    public ViEAndroidGLES20(Context context) {
        super(context);
    }

    /** Whether the device supports OpenGL ES 2. */
    public static boolean IsSupported(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }
}
