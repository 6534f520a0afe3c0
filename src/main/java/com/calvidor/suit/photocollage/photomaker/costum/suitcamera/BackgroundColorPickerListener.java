/*
 * Receives the color chosen in the text background picker. On OK it stores the color in
 * textBackgroundColor, where the opacity seek bar reads its RGB, and paints the input with it;
 * cancel leaves everything as it was.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity editor;

    BackgroundColorPickerListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.textBackgroundColor = color;
        this.editor.textInput.setBackgroundColor(color);
    }
}
