/*
 * Turns raw touch events into drag, fling and pinch callbacks for one OnGestureListener, picking
 * an implementation by platform level in create. Each level builds on the one below: the base
 * follows one position and a VelocityTracker, the multi-pointer subclass chooses which pointer
 * index the base reads, and the top subclass also feeds every event to a ScaleGestureDetector
 * first. Callers get an instance from create, which attaches the listener, then forward each touch
 * event to onTouchEvent.
 */
package ui.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Class that records the last x/y values of touch events.
 * Also defines an interface that will be informed about
 * various changes in the current gesture.
 */
public abstract class VersionedGestureDetector {

    public static final String LOG_TAG = "VersionedGestureDetector";
    public OnGestureListener mListener;

    public static VersionedGestureDetector create(Context context, OnGestureListener listener) {

        final int sdkVersion = Build.VERSION.SDK_INT;
        VersionedGestureDetector detector;

        // Below Eclair only single-touch handling is used; Eclair up to Froyo adds pointer
        // tracking; Froyo and later also get pinch detection, since ScaleGestureDetector arrived
        // with API 8.
        if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
            detector = new BaseGestureDetector(context);
        } else if (sdkVersion < Build.VERSION_CODES.FROYO) {
            detector = new MultiPointerGestureDetector(context);
        } else {
            detector = new ScaleGestureDetectorImpl(context);
        }
        detector.mListener = listener;
        return detector;
    }

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract boolean isInProgress();

    private static class BaseGestureDetector extends VersionedGestureDetector {
        /**
         * Both come from the device's ViewConfiguration, already scaled to pixels for its density.
         */
        public final float mMinimumVelocity;
        public final float mTouchSlop;
        /**
         * Reference point for the next delta: the touch-down point until a drag starts, then the
         * last reported move.
         */
        public float lastX;
        public float lastY;

        public boolean isDragging;
        public VelocityTracker mVelocityTracker;


        public BaseGestureDetector(Context context) {

            ViewConfiguration configuration = ViewConfiguration.get(context);
            mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
            mTouchSlop = configuration.getScaledTouchSlop();

        }

        public float getEventX(MotionEvent event) {
            return event.getX();
        }

        public float getEventY(MotionEvent event) {
            return event.getY();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The action is not masked here, so pointer-down and pointer-up actions, which carry
            // an index in their high bits, land in the default branch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // A new tracker per gesture; it is recycled on UP or CANCEL.
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(event);

                    lastX = getEventX(event);
                    lastY = getEventY(event);

                    isDragging = false;

                    break;

                case MotionEvent.ACTION_MOVE: {
                    final float x = getEventX(event);
                    final float y = getEventY(event);

                    final float dx = x - lastX;
                    final float dy = y - lastY;

                    // Once started, dragging stays on until the next ACTION_DOWN; for example with
                    // a slop of 8, dx=2 and dy=2 give 4+4=8 and start the drag.
                    if (!isDragging) {
                        // Compare the squared drag length with the
                        // touch slop
                        isDragging = (dx * dx) + (dy * dy)
                                >= mTouchSlop;
                    }

                    // Each reported move becomes the new reference, so listeners get step deltas:
                    // from lastX 5, moves to 10 then 15 report dx 5 then 5.
                    if (isDragging) {
                        mListener.onDrag(dx, dy);
                        lastX = x;
                        lastY = y;

                        // Velocity samples are only added once dragging has begun.
                        if (null != mVelocityTracker) {
                            mVelocityTracker.addMovement(event);
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                    if (null != mVelocityTracker) {
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // A fling is reported only for a gesture that became a drag; the up position
                    // is its start and the velocity is passed negated, so a rightward swipe with
                    // positive vX reports a negative velocityX.
                    if (isDragging) {
                        if (null != mVelocityTracker) {
                            lastX = getEventX(event);
                            lastY = getEventY(event);

                            // Compute velocity in pixels per second
                            mVelocityTracker.addMovement(event);
                            mVelocityTracker.computeCurrentVelocity(1000);

                            final float vX = mVelocityTracker.getXVelocity(), vY = mVelocityTracker
                                    .getYVelocity();

                            // If the velocity reaches minVelocity, call
                            // listener
                            if (Math.max(Math.abs(vX), Math.abs(vY)) >= mMinimumVelocity) {
                                mListener.onFling(lastX, lastY, -vX, -vY);
                            }
                        }
                    }

                    // Recycle Velocity Tracker
                    if (null != mVelocityTracker) {
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                    break;
                default:
                    break;
            }

            // Every event is reported as consumed.
            return true;
        }

        @Override
        public boolean isInProgress() {
            // Overridden only by the scale-aware subclass; the other levels never report a gesture
            // in progress.
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static class MultiPointerGestureDetector extends BaseGestureDetector {
        public static final int INVALID_POINTER_ID = -1;
        /**
         * mActivePointerId is the id of the followed finger; pointerIndex is that finger's index
         * within the current event, recomputed before each event reaches the base handling.
         */
        public int mActivePointerId = INVALID_POINTER_ID;
        public int pointerIndex = 0;

        public MultiPointerGestureDetector(Context context) {
            super(context);
        }

        @Override
        public float getEventX(MotionEvent event) {
            // If reading by pointerIndex throws, for example for an index not present in this
            // event, the primary pointer's value is used.
            try {
                return event.getX(pointerIndex);
            } catch (Exception e) {
                return event.getX();
            }
        }

        @Override
        public float getEventY(MotionEvent event) {
            try {
                return event.getY(pointerIndex);
            } catch (Exception e) {
                return event.getY();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Masking strips the pointer index bits so ACTION_POINTER_UP is recognised whichever
            // finger lifts.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mActivePointerId = event.getPointerId(0);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mActivePointerId = INVALID_POINTER_ID;
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    // Index of the finger that lifted, taken from the action's high bits.
                    final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mActivePointerId = event.getPointerId(newPointerIndex);
                        lastX = event.getX(newPointerIndex);
                        lastY = event.getY(newPointerIndex);
                    }
                    break;
                default:
                    break;
            }

            // After UP or CANCEL there is no active pointer, so id 0 is looked up; getEventX and
            // getEventY read this index during the base handling.
            pointerIndex = event
                    .findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId
                            : 0);
            return super.onTouchEvent(event);
        }
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    private static class ScaleGestureDetectorImpl extends MultiPointerGestureDetector {

        public final ScaleGestureDetector scaleDetector;
        public final ScaleGestureDetector.OnScaleGestureListener scaleListener;

        public ScaleGestureDetectorImpl(Context context) {
            super(context);

            // The listener is given this detector, and the ScaleGestureDetector reports pinch
            // steps to it.
            scaleListener = new ScaleListener(this);
            scaleDetector = new ScaleGestureDetector(context, scaleListener);

        }

        @Override
        public boolean isInProgress() {
            // True while ScaleGestureDetector reports a pinch under way.
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Each event goes to the scale detector first, then through pointer tracking and drag
            // and fling handling, so one event can drive both; the result returned is the drag
            // handling's.
            scaleDetector.onTouchEvent(event);

            return super.onTouchEvent(event);
        }
    }


    /**
     * onDrag receives the change since the last reported position; onFling receives the up
     * position and the negated velocity in pixels per second.
     */
    public interface OnGestureListener {

        void onDrag(float dx, float dy);//移动

        void onFling(float startX, float startY, float velocityX,
                     float velocityY);//持续动画

        void onScale(float scaleFactor, float focusX, float focusY);//放大

    }

}
