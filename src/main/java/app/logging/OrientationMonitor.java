/*
 * Watches device rotation and forwards each known angle, from 0 to 359, to RtcEngineImpl.a(engine,
 * angle). Updates are dropped while RtcEngineImpl.a(engine) returns true.
 */
package app.logging;

import android.content.Context;
import android.view.OrientationEventListener;

import io.agora.rtc.internal.RtcEngineImpl;

public class OrientationMonitor
extends OrientationEventListener {
    public final RtcEngineImpl engine;

    public OrientationMonitor(RtcEngineImpl rtcEngineImpl, Context context, int n) {
        super(context, n);
        this.engine = rtcEngineImpl;
    }

    @Override
    public void onOrientationChanged(int n) {
        if (RtcEngineImpl.a(this.engine)) return;
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, which is reported when the device
        // lies flat.
        if (n == -1) {
            return;
        }
        RtcEngineImpl.a(this.engine, n);
    }
}
