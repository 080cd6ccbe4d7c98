/*
 * Watches camera2 capture results for the autofocus state and, once it reports a locked state
 * (focused or not), sets the preview request's AF trigger back to idle and has CameraController
 * update the preview. Partial and completed results both go through the same check, so the reset
 * can happen on whichever arrives first.
 */
package camera.control;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public class AfCaptureCallback extends CameraCaptureSession.CaptureCallback {

    private final CameraController controller;

    public AfCaptureCallback(CameraController controller) {
        this.controller = controller;
    }

    private void process(CaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // A result without an AF state entry gives nothing to act on, so it is skipped.
        if (afState == null) {
            return;
        }

        // once focus has locked, clear the trigger and refresh the preview
        if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState ||
            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
            CameraController.getPreviewRequestBuilder(controller).set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_IDLE
            );
            CameraController.updatePreview(controller);
        }
    }

    @Override
    public void onCaptureProgressed(
        CameraCaptureSession session, CaptureRequest request, CaptureResult result) {

        // Partial results let the lock be seen before the full result arrives; the completed
        // result may report the same state again and repeat the reset.
        process(result);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session,
        CaptureRequest request, TotalCaptureResult result) {

        process(result);
    }
}
