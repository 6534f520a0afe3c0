package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker for a plain background. The picker starts at opaque red, and
 * BgColorPickerListener applies the chosen colour.
 */
class BgColorButtonClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    BgColorButtonClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(editor, Color.RED, new BgColorPickerListener(editor)).show();
    }
}
