/*
 * Computes the clockwise angle for the legacy Camera's setDisplayOrientation. It combines the
 * sensor mounting angle with the display's current rotation, and undoes the mirror for front
 * cameras. It falls back to 90 when there is no context, window service or display.
 */
package camera.control;

import android.content.Context;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import app.logging.NativeLog;

public class CameraUtils {

    public static final String TAG = "CAMERA_UTIL";

    public static int getDisplayOrientation(
        Context context, int cameraId) {

        // See android.hardware.Camera.setDisplayOrientation documentation.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int rotation = 0;
        // This default is returned on every fallback path.
        int orientation = 90;

        if (context == null || context.getSystemService(Context.WINDOW_SERVICE) == null) {
            return orientation;
        }

        WindowManager windowManager =
            (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            NativeLog.e(TAG, "display is null");
            return orientation;
        }

        rotation = display.getRotation();

        int degrees = 0;
        // Any other rotation value leaves degrees at 0.
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        // Front example: sensor 270 and display 90 give (270+90)%360 = 0, then (360-0)%360 = 0.
        // Back example: sensor 90 and display 90 give (90-90+360)%360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            orientation = (info.orientation + degrees) % 360;
            orientation = (360 - orientation) % 360;  // compensate the mirror
        } else {
            // back-facing
            orientation = (info.orientation - degrees + 360) % 360;
        }

        return orientation;
    }
}
