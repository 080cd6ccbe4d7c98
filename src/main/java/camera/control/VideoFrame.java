package camera.control;

import javax.microedition.khronos.egl.EGLContext;

public class VideoFrame {

    /**
     * Type 2 is not defined here, so the values are not contiguous.
     */
    public static final int TYPE_PREVIEW = 1; // Preview type in video capture
    public static final int TYPE_PHOTO = 3;
    public static final int TYPE_VIDEO = 4; // Video capture type

    public static final int MODE_UNKNOWN = -1;
    public static final int MODE_FRONT = 1;
    public static final int MODE_BACK = 2;
    public static final int MODE_EXTERNAL = 3;

    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_NV21 = 10;
    public static final int FORMAT_YV12 = 11;

    public int format = FORMAT_NV21; // the video format

    // the timestamp of the frame
    public long timeStamp = 0;
    /**
     * Stride may exceed the visible width because of row padding.
     */
    public int stride = 0; // the length of horizontal line of y plane in video frame in bytes
    public int height = 0; // the length of horizontal line of y plane in video frame in lines
    public int offset = 0; // the offset for y plane in video frame in bytes (default: 0)
    public boolean mirrored = true; // apply mirror effect or not
    /**
     * Null means no texture transform is supplied with the frame.
     */
    public float[] transformMatrix = null; // the matrix for texture to camera position
    public EGLContext eglContext = null; // EGL10 version of the egl context
    public android.opengl.EGLContext androidEglContext = null; // using android ver of eglcontext
    /**
     * Holds pixel data in the layout named by format, starting at offset.
     */
    public byte[] buf = null; // image buffer
    /**
     * Pixels trimmed from each edge of the frame; zero means no crop.
     */
    public int cropLeft = 0, cropTop = 0, cropRight = 0, cropBottom = 0; // in pixels
    public int rotation = 0;
}
