/*
 * Listens for Camera2 availability changes and only logs them. A camera becoming available is
 * logged as a failed capture start when the controller is evicted but still holds a nonzero
 * handle. Every unavailability is logged with its id.
 */
package camera.control;

import android.hardware.camera2.CameraManager;

import app.logging.NativeLog;

public class Camera2AvailabilityCallback extends CameraManager.AvailabilityCallback {

    public final CameraController controller;

    public Camera2AvailabilityCallback(CameraController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public synchronized void onCameraAvailable(String cameraId) {
        super.onCameraAvailable(cameraId);
        // Both conditions must hold. An evicted controller whose handle is zero produces no log.
        if (CameraController.getState(controller) == CameraController.CameraState.EVICTED && CameraController.getHandle(controller) != 0) {
            NativeLog.e("CAMERA2", "start capture failed");
        }
    }

    @Override
    public synchronized void onCameraUnavailable(String cameraId) {
        super.onCameraUnavailable(cameraId);
        NativeLog.e("CAMERA2", "Camera " + cameraId + " unavailable");
    }
}
