package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Shows the panel with the blur and transparency bars, or hides it when it is already showing.
 */
class OpacityButtonClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    OpacityButtonClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (PhotoEditorActivity.seekBarPanel.getVisibility() == View.VISIBLE) {
            PhotoEditorActivity.seekBarPanel.setVisibility(View.GONE);
        } else {
            PhotoEditorActivity.seekBarPanel.setVisibility(View.VISIBLE);
        }
    }
}
