package camera.control;

import android.view.SurfaceView;

/**
 * Holds the required information for video preview
 */
public class PreviewConfig {

	/**
	 * automatic preview
	 */
	public static final int RENDER_MODE_AUTO = 1;

	/**
	 * external preview
	 */
	public static final int RENDER_MODE_MANUAL = 2;

	/**
	 * deprecated render mode
	 */
	@Deprecated
	public static final int RENDER_MODE_LEGACY = 3;

	/**
	 * Stored unchecked, so any int is accepted, including the deprecated RENDER_MODE_LEGACY.
	 */
	public int renderMode;
	public SurfaceView view;
	public int uid; // Optional

	/**
	 * Uses RENDER_MODE_AUTO; uid stays at its default of 0.
	 */
	public PreviewConfig(SurfaceView previewDisplayView) {
		this.view = previewDisplayView;
		this.renderMode = RENDER_MODE_AUTO;
	}

	public PreviewConfig(SurfaceView previewDisplayView, int renderMode, int uid) {
		this.view = previewDisplayView;
		this.renderMode = renderMode;
		this.uid = uid;
	}

}
