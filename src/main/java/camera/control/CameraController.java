/*
 * Holds a Camera2 capture's state for helpers that reach it through static accessors, and can
 * resend its preview request.
 */
package camera.control;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import app.logging.NativeLog;

/**
 * Camera2 capture for the engine: its native handle, the camera's state and the repeating
 * preview request that AfCaptureCallback follows.
 */
public class CameraController {

    public enum CameraState { STOPPED, EVICTED }

    private int handle;
    /**
     * Starts as STOPPED; nothing in this class changes it.
     */
    private CameraState state = CameraState.STOPPED;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewRequestBuilder;

    public static int getHandle(CameraController controller) {
        return controller.handle;
    }

    public static CameraState getState(CameraController controller) {
        return controller.state;
    }

    public static CaptureRequest.Builder getPreviewRequestBuilder(CameraController controller) {
        return controller.previewRequestBuilder;
    }

    /** Sends the preview request again as the session's repeating request. */
    public static void updatePreview(CameraController controller) {
        // The builder is built again on each call, so changes made through
        // getPreviewRequestBuilder take effect. A null handler runs the callbacks on the calling
        // thread's looper, and a CameraAccessException is logged and otherwise dropped.
        try {
            controller.captureSession.setRepeatingRequest(controller.previewRequestBuilder.build(),
                    new AfCaptureCallback(controller), null);
        } catch (CameraAccessException e) {
            NativeLog.e("CAMERA2", "update preview failed", e);
        }
    }
}
