/*
 * Turns two-finger input from a MultiTouchDetector into a TransformInfo and applies it to the
 * touched view through GestureTouchListener.applyTransform. It follows the owner's enable flags
 * and scale limits.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class ScaleRotateGestureListener extends GestureListener {
    
	final GestureTouchListener owner;
	private float lastFocusX;
    private float lastFocusY;
    private Vector2D lastRotationVector = new Vector2D();

    ScaleRotateGestureListener(GestureTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        // Focus and span vector are captured once at gesture start. onScale measures translation
        // and angle from these starting values.
        lastFocusX = detector.getFocusX();
        lastFocusY = detector.getFocusY();
        lastRotationVector.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        TransformInfo info = new TransformInfo(owner);

        info.deltaScale = owner.scaleEnabled ? detector.getScaleFactor() : 1.0f;
        info.deltaAngle = owner.rotateEnabled ? Vector2D.getAngle(lastRotationVector, detector.getCurrentSpanVector()) : 0.0f;
        info.deltaX = owner.translateEnabled ? detector.getFocusX() - lastFocusX : 0.0f;
        info.deltaY = owner.translateEnabled ? detector.getFocusY() - lastFocusY : 0.0f;
        // The pivot is the starting focus, so scaling and rotation centre on where the fingers
        // were first placed. A disabled kind gets a neutral delta of 1 or 0.
        info.pivotX = lastFocusX;
        info.pivotY = lastFocusY;
        info.minimumScale = owner.minScale;
        info.maximumScale = owner.maxScale;

        GestureTouchListener.applyTransform(view, info);

        return false;
    }
}
