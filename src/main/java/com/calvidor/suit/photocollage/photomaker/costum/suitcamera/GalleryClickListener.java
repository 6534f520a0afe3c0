package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Intent;
import android.view.View;

/**
 * Opens the app's photo picker for a person photo. The picker answers under request code 1 with the
 * chosen file in the "path" extra.
 */
class GalleryClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    GalleryClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Intent pickerIntent = new Intent(editor, PhotoPickerActivity.class);
        editor.startActivityForResult(pickerIntent, 1);
    }
}
