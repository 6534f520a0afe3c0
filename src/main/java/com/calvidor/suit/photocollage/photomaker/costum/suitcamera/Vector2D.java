package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.graphics.PointF;

/**
 * A 2D vector, here the span from the first to the second finger. set(Vector2D) is PointF's
 * set(PointF), which copies both components.
 */
class Vector2D extends PointF {

    Vector2D() {
        super();
    }

    /**
     * Returns the angle in degrees that turns vector1 onto vector2, positive clockwise on screen
     * (y grows downwards), the same sense as View.setRotation. For example, from (1,0) to (0,1) is
     * 90. The result lies within (-360, 360); GestureTouchListener wraps the summed rotation.
     */
    static float getAngle(Vector2D vector1, Vector2D vector2) {
        double from = Math.atan2(vector1.y, vector1.x);
        double to = Math.atan2(vector2.y, vector2.x);
        return (float) Math.toDegrees(to - from);
    }
}
