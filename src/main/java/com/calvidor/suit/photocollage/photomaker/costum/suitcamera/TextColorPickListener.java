/*
 * Colour picker handler that sets the text input's text colour to the chosen value.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity activity;

    TextColorPickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, the colour is not stored on the activity.
        activity.textInput.setTextColor(color);
    }
}
