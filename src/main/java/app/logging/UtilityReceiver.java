/*
 * Reacts to any broadcast by calling JI() on a CommonUtility, ignoring the intent's contents. The
 * utility is held through a WeakReference, so a registered receiver does not keep it alive. Once
 * the utility has been collected, each broadcast only logs a warning.
 */
package app.logging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.agora.rtc.internal.CommonUtility;

import java.lang.ref.WeakReference;

public class UtilityReceiver
extends BroadcastReceiver {
    public WeakReference<CommonUtility> utilityRef;

    public UtilityReceiver(CommonUtility commonUtility) {
        this.utilityRef = new WeakReference<CommonUtility>(commonUtility);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CommonUtility utility = this.utilityRef.get();
        if (utility == null) {
            NativeLog.w("rtc engine is not ready");
            return;
        }
        utility.JI();
    }
}
