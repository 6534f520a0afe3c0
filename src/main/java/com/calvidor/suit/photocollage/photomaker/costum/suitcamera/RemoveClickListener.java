package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

/**
 * Removes the selected layer, the RelativeLayout that holds centreImageStatic, from the centre
 * layout, then hides the layer tools and the seek bar panel.
 */
class RemoveClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    RemoveClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        View layer = (View) PhotoEditorActivity.centreImageStatic.getParent();
        editor.centreLayout.removeView(layer);
        PhotoEditorActivity.topLayout.setVisibility(View.INVISIBLE);
        PhotoEditorActivity.seekBarPanel.setVisibility(View.GONE);
    }
}
