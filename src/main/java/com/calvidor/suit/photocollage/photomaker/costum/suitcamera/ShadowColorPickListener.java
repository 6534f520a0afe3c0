/*
 * Colour picker handler that stores the chosen colour on the activity and gives the text input a
 * shadow in it.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity activity;

    ShadowColorPickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textShadowColor = color;
        // A 0.01 radius gives a nearly sharp shadow, offset 3 pixels left and 3 down.
        activity.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
