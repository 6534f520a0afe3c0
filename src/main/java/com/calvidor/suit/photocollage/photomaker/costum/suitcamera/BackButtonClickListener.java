package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Asks the system for an image to use as the base photo. The pick comes back to the editor's
 * onActivityResult under request code 3.
 */
class BackButtonClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    BackButtonClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        editor.startActivityForResult(pickIntent, 3);
    }
}
