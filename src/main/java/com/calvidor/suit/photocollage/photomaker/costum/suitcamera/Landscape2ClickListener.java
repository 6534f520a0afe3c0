package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Sets background image 2 on click.
 */
class Landscape2ClickListener implements View.OnClickListener {
    final EditorActivity activity;

    Landscape2ClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundImage.setImageResource(R.drawable.pcpe_landscap_2);
    }
}
