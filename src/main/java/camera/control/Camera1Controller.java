/*
 * Drives a Camera1 device. prepareCamera opens it and registers the error and face helpers;
 * startCapture records the requested size and rate and starts the preview; stopCapture undoes
 * startCapture. The static accessors give CameraErrorHandler, FaceFocusListener and
 * CameraRestartTask the locks, recovery thread and stored settings they share with this object.
 * prepareCamera must run before startCapture for a preview to start, but the settings are recorded
 * either way.
 */
package camera.control;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.locks.ReentrantLock;

import app.logging.NativeLog;

/**
 * Camera1 capture for the engine: opens the camera, runs its preview at the size and frame rate
 * asked for, and keeps what CameraErrorHandler and CameraRestartTask need to reopen it.
 */
public class Camera1Controller {
    public Camera mCamera;
    public long nativeHandle;

    /**
     * Like recoverThread and recoverHandler, this lock is reached only through the static
     * accessors; no method here takes it.
     */
    private final Object lock = new Object();
    private final Object paramLock = new Object();
    /**
     * Held while the camera is opened, so the open cannot overlap other code that takes the lock
     * through getCameraLock.
     */
    private final ReentrantLock cameraLock = new ReentrantLock();
    private HandlerThread recoverThread;
    private Handler recoverHandler;
    private int cameraId;
    private int previewWidth, previewHeight, previewFrameRate;
    private boolean restartNeeded;
    private boolean faceFocusEnabled;
    private Rect faceFocusArea;

    public static Object getLock(Camera1Controller controller) {
        return controller.lock;
    }

    public static Object getParamLock(Camera1Controller controller) {
        return controller.paramLock;
    }

    public static ReentrantLock getCameraLock(Camera1Controller controller) {
        return controller.cameraLock;
    }

    public static HandlerThread getRecoverThread(Camera1Controller controller) {
        return controller.recoverThread;
    }

    public static void setRecoverThread(Camera1Controller controller, HandlerThread thread) {
        controller.recoverThread = thread;
    }

    public static Handler getRecoverHandler(Camera1Controller controller) {
        return controller.recoverHandler;
    }

    public static void setRecoverHandler(Camera1Controller controller, Handler handler) {
        controller.recoverHandler = handler;
    }

    public static int getPreviewWidth(Camera1Controller controller) {
        return controller.previewWidth;
    }

    public static int getPreviewHeight(Camera1Controller controller) {
        return controller.previewHeight;
    }

    public static int getPreviewFrameRate(Camera1Controller controller) {
        return controller.previewFrameRate;
    }

    /** True once a capture was started, so a camera lost to an error is opened again. */
    public static boolean isRestartNeeded(Camera1Controller controller) {
        return controller.restartNeeded;
    }

    public static boolean isFaceFocusEnabled(Camera1Controller controller) {
        return controller.faceFocusEnabled;
    }

    public static void setFaceFocusArea(Camera1Controller controller, Rect area) {
        controller.faceFocusArea = area;
    }

    /** Opens the camera and hands its errors and detected faces to this controller's helpers. */
    public void prepareCamera() {
        cameraLock.lock();
        try {
            // If Camera.open fails, for example because the camera is in use, the RuntimeException
            // is only logged. mCamera then keeps its previous value, which is null before the
            // first open.
            mCamera = Camera.open(cameraId);
            mCamera.setErrorCallback(new CameraErrorHandler(this));
            mCamera.setFaceDetectionListener(new FaceFocusListener(this));
        } catch (RuntimeException e) {
            NativeLog.e("CAMERA1", "open camera failed", e);
        } finally {
            cameraLock.unlock();
        }
    }

    /** Starts the preview; face focus runs where the camera detects faces. */
    public void startCapture(int width, int height, int frameRate) {
        previewWidth = width;
        previewHeight = height;
        previewFrameRate = frameRate;
        // The settings and the restart flag are recorded before the null check, so a camera opened
        // later can be started with the same size and rate.
        restartNeeded = true;
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setPreviewSize(width, height);
        parameters.setPreviewFrameRate(frameRate);
        synchronized (paramLock) {
            mCamera.setParameters(parameters);
        }
        mCamera.startPreview();
        // Face detection starts only after startPreview, and only when the camera can detect at
        // least one face. stopCapture reads the same flag, so it stops detection only if detection
        // was started.
        faceFocusEnabled = parameters.getMaxNumDetectedFaces() > 0;
        if (faceFocusEnabled) {
            mCamera.startFaceDetection();
        }
    }

    public void stopCapture() {
        if (mCamera == null) {
            return;
        }
        if (faceFocusEnabled) {
            mCamera.stopFaceDetection();
        }
        mCamera.stopPreview();
    }
}
