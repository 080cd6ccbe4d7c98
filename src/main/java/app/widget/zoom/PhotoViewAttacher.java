/*
 * Shows an ImageView's picture through one matrix that is rebuilt on every change: a fit that
 * centres the whole picture in the view, followed by zoomMatrix, which collects pinches, drags and
 * zoomTo calls in view pixels. Touch events go to a scale detector and a gesture detector, whose
 * callbacks edit zoomMatrix and call update. Layout changes also call update, so the fit follows
 * the view's size while the zoom is kept.
 */
package app.widget.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: the picture is fitted to the view, then pinched, dragged or zoomed
 * on top of that; a single tap is reported with its position as a fraction of the view.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface PhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView imageView;
    /**
     * Holds only the user's zoom and pan relative to the fitted picture; the fit itself is never
     * stored.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private PhotoTapListener tapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Factors multiply across callbacks: 1.1 followed by 1.2 leaves the picture 1.32
                // times its earlier size, scaled about the fingers' focus point.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                update();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    // A tap at x 270 in a 540 px wide view reports 0.5; max(1, ...) avoids
                    // dividing by zero before layout.
                    tapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            e.getX() / Math.max(1, PhotoViewAttacher.this.imageView.getWidth()),
                            e.getY() / Math.max(1, PhotoViewAttacher.this.imageView.getHeight()));
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the distance scrolled since the last call, positive when the
                // finger moves left or up, so they are negated to move the picture with the
                // finger.
                zoomMatrix.postTranslate(-dx, -dy);
                update();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        tapListener = listener;
    }

    /**
     * Zooms to scale times the fitted size, around the given point of the view.
     */
    public void zoomTo(float scale, float focalX, float focalY) {
        // setScale replaces any earlier zoom and pan instead of adding to them.
        zoomMatrix.setScale(scale, scale, focalX, focalY);
        update();
    }

    /**
     * Applies the fit-to-view matrix and the zoom on top of it.
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        // With no drawable, or before layout, there is nothing to fit; onLayoutChange and
        // ZoomImageView.setImageBitmap call update again later.
        if (drawable == null || imageView.getWidth() == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(zoomMatrix);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Every event is consumed, so the ImageView's own touch handling never runs.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        update();
    }
}
