/*
 * Groups supported sizes, formats and frame rates from the legacy Camera API; each list stays null
 * until filled.
 */
package camera.control;

import android.hardware.Camera;

import java.util.List;

public class CameraCapabilities {
    public List<Camera.Size> supportedSizes = null;
    public List<Integer> supportedFormats = null;
    public List<Integer> supportedFrameRates = null;
}
