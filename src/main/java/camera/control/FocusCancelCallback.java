/*
 * Ends each face-triggered autofocus pass by cancelling autofocus as soon as the pass completes,
 * whether or not focus succeeded.
 */
package camera.control;

import android.hardware.Camera;
import android.util.Log;

import app.logging.NativeLog;

/**
 * Callback after focusing that cancels autofocus.
 */
public class FocusCancelCallback implements Camera.AutoFocusCallback {

    public final FaceFocusListener faceFocusListener;

    public FocusCancelCallback(FaceFocusListener faceFocusListener) {
        this.faceFocusListener = faceFocusListener;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        NativeLog.d("CAMERA1", "auto face focus called api1 every 3 seconds");
        if (camera != null) {
            try {
                // A RuntimeException is logged here rather than propagated out of the camera
                // callback.
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                NativeLog.w("CAMERA1", "Exception in cancelAutoFocus: " + Log.getStackTraceString(e));
            }
        }
    }
}
