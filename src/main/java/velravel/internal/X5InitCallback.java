/*
 * QbSdk pre-init callback: both hooks log the current thread name, and the view-init hook forwards
 * isX5Init to the engine's init callback when one is registered.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.tencent.smtt.sdk.QbSdk;

public final class X5InitCallback implements QbSdk.PreInitCallback {


    public X5InitCallback() {

    }


    @Override
    public void onCoreInitFinished() {
        String threadName = Thread.currentThread().getName();
        ELog.d(DWLiveEngine.class, "x5 init finish " + threadName);
    }

    @Override
    public void onViewInitFinished(boolean isX5Init) {
        String threadName = Thread.currentThread().getName();
        ELog.d(DWLiveEngine.class, "x5 init finish , result = " + isX5Init + " thread:" + threadName);
        // With no init callback registered the result is only logged.
        if (DWLiveEngine.getInitCallback() != null) {
            DWLiveEngine.getInitCallback().onInitFinished(isX5Init);
        }
    }
}
