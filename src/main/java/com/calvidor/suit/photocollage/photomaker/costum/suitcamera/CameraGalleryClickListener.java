package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Shows the row with the camera and gallery buttons, or hides it when it is already showing.
 */
class CameraGalleryClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    CameraGalleryClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (PhotoEditorActivity.secondaryLayout.getVisibility() == View.VISIBLE) {
            PhotoEditorActivity.secondaryLayout.setVisibility(View.GONE);
        } else {
            PhotoEditorActivity.secondaryLayout.setVisibility(View.VISIBLE);
        }
    }
}
