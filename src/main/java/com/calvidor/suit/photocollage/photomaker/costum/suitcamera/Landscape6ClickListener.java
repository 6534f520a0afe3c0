/*
 * Click handler that sets the editor's centre image to R.drawable.pcpe_landscap_6 via
 * setCentreImageResource on the held activity.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class Landscape6ClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    Landscape6ClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setCentreImageResource(R.drawable.pcpe_landscap_6);
    }
}
