/*
 * Bridges a ScaleGestureDetector to the given VersionedGestureDetector by reading that detector's
 * mListener on every pinch step.
 */
package ui.gesture;

import android.view.ScaleGestureDetector;

/**
 * Passes each pinch step of a ScaleGestureDetector on to the gesture detector's listener.
 */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final VersionedGestureDetector detector;

    public ScaleListener(VersionedGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        detector.mListener.onScale(scaleDetector.getScaleFactor(), scaleDetector.getFocusX(), scaleDetector.getFocusY());
        // Returning true marks the step as handled, so the detector restarts its factor. Each call
        // therefore gets only the change since the previous step, for example 1.05 for a slight
        // spread.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
