package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Asks before starting over; the confirm dialog's agree button does the clearing.
 */
class ResetClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    ResetClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.showClearConfirmDialog();
    }
}
