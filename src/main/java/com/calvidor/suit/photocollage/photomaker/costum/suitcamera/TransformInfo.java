package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

/**
 * One step of a two-finger gesture, filled by ScaleRotateGestureListener and applied by
 * GestureTouchListener.applyTransform: a move, a scale factor and a turn in degrees, the pivot they
 * happen around, and the scale limits.
 */
class TransformInfo {
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    /**
     * The listener is the one whose limits the caller copies in; it is not kept.
     */
    TransformInfo(GestureTouchListener owner) {
    }
}
