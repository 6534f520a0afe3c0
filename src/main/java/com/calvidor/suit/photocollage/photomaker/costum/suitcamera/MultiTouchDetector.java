package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view and reports a two-finger gesture to a GestureListener:
 * the focus (the point between the fingers), the span vector from the first to the second finger,
 * and the scale factor against a reference event. The reference is the event where the gesture
 * began, and moves to the current event only when onScale returns true.
 *
 * The coordinates are the view's own. GestureTouchListener moves, scales and turns that same view,
 * so once the view has followed the fingers they read as they did at the start again; measuring
 * every move against the start event therefore yields only what is left to apply.
 */
class MultiTouchDetector {
    private final GestureListener listener;
    private boolean inProgress;
    private MotionEvent referenceEvent;
    private final Vector2D currentSpanVector = new Vector2D();
    private float focusX;
    private float focusY;
    private float currentSpan;
    private float referenceSpan;

    MultiTouchDetector(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Feeds one event. A second finger going down begins a gesture, moves report onScale, and a
     * finger lifting or a cancel ends it. Always returns true.
     */
    boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (!inProgress) {
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) {
                referenceEvent = MotionEvent.obtain(event);
                readEvent(event);
                inProgress = listener.onScaleBegin(view, this);
                if (!inProgress) {
                    reset();
                }
            }
        } else {
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    readEvent(event);
                    if (listener.onScale(view, this)) {
                        referenceEvent.recycle();
                        referenceEvent = MotionEvent.obtain(event);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onScaleEnd(view, this);
                    reset();
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    // Reads the first two pointers of the event, and the span of the same two in the reference.
    private void readEvent(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float spanX = event.getX(1) - x0;
        float spanY = event.getY(1) - y0;
        currentSpanVector.set(spanX, spanY);
        focusX = x0 + spanX * 0.5f;
        focusY = y0 + spanY * 0.5f;
        currentSpan = (float) Math.hypot(spanX, spanY);
        referenceSpan = (float) Math.hypot(
                referenceEvent.getX(1) - referenceEvent.getX(0),
                referenceEvent.getY(1) - referenceEvent.getY(0));
    }

    private void reset() {
        if (referenceEvent != null) {
            referenceEvent.recycle();
            referenceEvent = null;
        }
        inProgress = false;
    }

    /**
     * True from the second finger going down until a finger lifts.
     */
    boolean isInProgress() {
        return inProgress;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    /**
     * The vector from the first finger to the second in the latest event.
     */
    Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    /**
     * The finger distance now divided by the distance in the reference event: above 1 when the
     * fingers spread, below 1 when they pinch.
     */
    float getScaleFactor() {
        return currentSpan / referenceSpan;
    }
}
