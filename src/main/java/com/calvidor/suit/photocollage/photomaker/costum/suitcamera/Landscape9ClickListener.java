/*
 * Click handler that sets the editor's centre image to R.drawable.pcpe_landscap_9 via
 * setCentreImageResource on the held activity.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class Landscape9ClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    Landscape9ClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setCentreImageResource(R.drawable.pcpe_landscap_9);
    }
}
