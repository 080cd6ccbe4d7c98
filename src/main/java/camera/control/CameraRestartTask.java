/*
 * Retries a Camera1 restart on the recovery handler. It holds the controller's lock so it cannot
 * interleave with the error handler's scheduling.
 */
package camera.control;

import app.logging.NativeLog;

public class CameraRestartTask implements Runnable {

    public final CameraErrorHandler errorHandler;

    public CameraRestartTask(CameraErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void run() {
        synchronized (Camera1Controller.getLock(errorHandler.controller)) {
            NativeLog.i("CAMERA1", "native handle = " + errorHandler.controller.nativeHandle);
            // A restart needs three things: the controller wants one, no camera is open, and a
            // native handle is attached. It reuses the stored preview width, height and frame
            // rate.
            if (Camera1Controller.isRestartNeeded(errorHandler.controller) && errorHandler.controller.mCamera == null && errorHandler.controller.nativeHandle != 0) {
                errorHandler.controller.prepareCamera();
                errorHandler.controller.startCapture(
                        Camera1Controller.getPreviewWidth(errorHandler.controller),
                        Camera1Controller.getPreviewHeight(errorHandler.controller),
                        Camera1Controller.getPreviewFrameRate(errorHandler.controller));
            } else if (Camera1Controller.getRecoverHandler(errorHandler.controller) != null) {
                // Otherwise it polls again in two seconds, for as long as the handler exists.
                Camera1Controller.getRecoverHandler(errorHandler.controller).postDelayed(this, 2_000);
            }
        }
    }
}
