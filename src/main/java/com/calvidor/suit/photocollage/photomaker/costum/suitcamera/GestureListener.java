package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Callbacks of MultiTouchDetector for a two-finger gesture on a view. The defaults accept the
 * gesture, ask for no update of the reference event and ignore its end.
 */
class GestureListener {

    /**
     * Called when a second finger goes down. Returning false ignores the gesture.
     */
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        return true;
    }

    /**
     * Called on every move while two fingers are down. Returning true makes the current event the
     * new reference for the next scale factor; false keeps the event from the gesture start.
     */
    public boolean onScale(View view, MultiTouchDetector detector) {
        return false;
    }

    /**
     * Called when a finger lifts or the gesture is cancelled.
     */
    public void onScaleEnd(View view, MultiTouchDetector detector) {
    }
}
