/*
 * Drives Camera1 face-priority focus using only the first detected face, with at most one full
 * refocus per three-second window. Between refocuses, a face scoring above 20 only updates the
 * controller's stored face area. A refocus needs a score above 50. It writes the face rectangle as
 * the focus and metering area under the parameter lock, then starts autofocus with a
 * FocusCancelCallback.
 */
package camera.control;

import android.hardware.Camera;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.logging.NativeLog;

public class FaceFocusListener implements Camera.FaceDetectionListener {

    public long lastFocusTime;
    public final Camera1Controller controller;

    public FaceFocusListener(Camera1Controller controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        if (faces == null || faces.length == 0) {
            return;
        }
        if (camera == null) {
            return;
        }
        if (!Camera1Controller.isFaceFocusEnabled(controller)) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        // lastFocusTime starts at zero, so the first detection falls outside the window. Example:
        // after a focus at 10000 ms, a face at 12500 ms with score 30 only updates the area. At
        // 13100 ms, score 40 is logged and skipped.
        if ((timestamp - lastFocusTime) < 3_000) {
            if (faces[0].score > 20) {
                Camera1Controller.setFaceFocusArea(controller, faces[0].rect);
            }
            return;
        }
        if (faces[0].score <= 50) {
            NativeLog.i("CAMERA1", "face score = " + faces[0].score);
            return;
        }
        try {
            List<Camera.Area> focusAreas = new ArrayList<>();
            focusAreas.add(new Camera.Area(faces[0].rect, 1000)); // weight = 1000
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(focusAreas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(focusAreas);
            }
            synchronized (Camera1Controller.getParamLock(controller)) {
                camera.setParameters(parameters);
            }
            Camera1Controller.setFaceFocusArea(controller, faces[0].rect);
            camera.autoFocus(new FocusCancelCallback(this));
            // The time is stamped only after autofocus starts, so an exception keeps the window
            // open and the next detection tries again.
            lastFocusTime = System.currentTimeMillis();
        } catch (RuntimeException e) {
            NativeLog.w("CAMERA1", "Exception in onFaceDetection callback: " + Log.getStackTraceString(e));
        }
    }


}
