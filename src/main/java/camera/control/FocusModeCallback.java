/*
 * Switches the Camera1 focus mode to a preset value once an autofocus pass finishes, whatever its
 * result.
 */
package camera.control;

import android.hardware.Camera;

/**
 * Applies the given focus mode once autofocus has completed
 */
public class FocusModeCallback implements Camera.AutoFocusCallback {

	public final String focusMode;
	public final Camera1Controller controller;

	public FocusModeCallback(Camera1Controller controller, String focusMode) {
		this.controller = controller;
		this.focusMode = focusMode;
	}

	@Override
	public void onAutoFocus(boolean boo, Camera camera) {
		Camera.Parameters params = camera.getParameters();
		params.setFocusMode(focusMode);
		// The write uses the same parameter lock as the face focus code, so the two parameter
		// writes do not overlap.
		synchronized (Camera1Controller.getParamLock(controller)) {
			camera.setParameters(params);
		}
	}
}
