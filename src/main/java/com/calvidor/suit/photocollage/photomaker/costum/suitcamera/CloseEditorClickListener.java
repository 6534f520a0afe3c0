/*
 * Tap handler that closes the editor by calling finish on the activity; no state is saved here
 * beforehand.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class CloseEditorClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    CloseEditorClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.finish();
    }
}
