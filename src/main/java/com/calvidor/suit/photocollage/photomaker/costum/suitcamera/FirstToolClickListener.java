package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Forwards the click to the activity's first tool action.
 */
class FirstToolClickListener implements View.OnClickListener {
    final EditorActivity activity;

    FirstToolClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFirstToolClick();
    }
}
