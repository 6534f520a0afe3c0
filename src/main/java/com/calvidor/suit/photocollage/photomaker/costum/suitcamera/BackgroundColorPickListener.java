/*
 * Colour picker handler that applies the chosen colour to the text input's background.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity activity;

    BackgroundColorPickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Storing the colour lets the alpha slider reuse its RGB. The colour is then set with its
        // own alpha, which replaces any slider alpha.
        activity.textBackgroundColor = color;
        activity.textInput.setBackgroundColor(color);
    }
}
