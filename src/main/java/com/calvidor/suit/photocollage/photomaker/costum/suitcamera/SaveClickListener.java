package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Captures the whole picture into AdPolicy.DEFAULT_BITMAP, which saveCurrentPhoto then writes.
 */
class SaveClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    SaveClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        AdPolicy.DEFAULT_BITMAP = editor.captureCanvasBitmap();
        editor.saveCurrentPhoto();
    }
}
