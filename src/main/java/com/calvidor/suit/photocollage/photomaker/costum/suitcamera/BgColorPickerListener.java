package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives the background colour picked from BgColorButtonClickListener's dialog. OK colours the
 * edit area and clears the base photo so the colour shows; cancel changes nothing.
 */
class BgColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity editor;

    BgColorPickerListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.viewLayout.setBackgroundColor(color);
        editor.centreImage.setImageBitmap(null);
    }
}
