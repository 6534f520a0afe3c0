/*
 * Applies the color chosen in the shadow picker. The color is stored in textShadowColor for the
 * shadow opacity seek bar and drawn as a shadow offset 3 pixels left and 3 down.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity editor;

    ShadowColorPickerListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.textShadowColor = color;
        this.editor.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
