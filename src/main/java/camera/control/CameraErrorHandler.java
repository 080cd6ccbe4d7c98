/*
 * Recovers a Camera1 controller after fatal camera errors. On eviction, server death or an unknown
 * error, it stops capture, releases the camera and posts a CameraRestartTask to a background
 * handler two seconds later. Any other error code is only logged. The camera lock guards releasing
 * the device. The controller's general lock guards creating the recovery thread and posting to it,
 * and the restart task takes that same lock.
 */
package camera.control;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

import app.logging.NativeLog;

public class CameraErrorHandler implements Camera.ErrorCallback {

    public final Camera1Controller controller;

    public CameraErrorHandler(Camera1Controller controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onError(int error, Camera camera) {
        NativeLog.e("CAMERA1", "onError: error code" + error);
        if (error == Camera.CAMERA_ERROR_EVICTED
                || error == Camera.CAMERA_ERROR_SERVER_DIED
                || error == Camera.CAMERA_ERROR_UNKNOWN) {
            if (controller.mCamera != null) {
                controller.stopCapture();
                Camera1Controller.getCameraLock(controller).lock();
                // The field is read again after taking the camera lock, because another thread may
                // have released and cleared it between the outer check and the lock.
                Camera mCamera = controller.mCamera;
                if (mCamera != null) {
                    mCamera.release();
                    controller.mCamera = null;
                }
                Camera1Controller.getCameraLock(controller).unlock();
            }
            synchronized (Camera1Controller.getLock(controller)) {
                // start the recovery thread on first use, then schedule a restart attempt
                if (Camera1Controller.getRecoverThread(controller) == null) {
                    Camera1Controller.setRecoverThread(controller, new HandlerThread("camera-recover-thread"));
                    Camera1Controller.getRecoverThread(controller).start();
                    if (Camera1Controller.getRecoverThread(controller) != null) {
                        Camera1Controller.setRecoverHandler(controller, new Handler(Camera1Controller.getRecoverThread(controller).getLooper()));
                    }
                }
                if (Camera1Controller.getRecoverHandler(controller) != null) {
                    // Each qualifying error posts a new task, so several errors in a row queue
                    // several restart attempts on the same handler.
                    Camera1Controller.getRecoverHandler(controller).postDelayed(new CameraRestartTask(this), 2_000);
                }
            }
        }
    }
}
