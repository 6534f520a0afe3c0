package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.app.Dialog;
import android.view.View;

/**
 * Confirms clearing the canvas. It removes stickers and photos, resets the background, and returns
 * the editor to the nothing-selected state.
 */
class ClearCanvasConfirmListener implements View.OnClickListener {
    final EditorActivity activity;
    private final Dialog dialog;

    ClearCanvasConfirmListener(EditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.stickerView.removeAllStickers();
        EditorActivity.selectionToolsView.setVisibility(View.GONE);
        EditorActivity.nothingSelected = true;
        EditorActivity.optionsPanel.setVisibility(View.GONE);
        EditorActivity.optionsPanelHidden = true;
        EditorActivity.editToolsPanel.setVisibility(View.INVISIBLE);
        activity.photoContainer.removeAllViews();
        activity.backgroundImage.setImageBitmap(null);
        // A color value of 0 is fully transparent.
        activity.backgroundLayout.setBackgroundColor(0);
        // Clears the stale reference to a frame view that was just removed.
        EditorActivity.selectedFrameView = null;
        dialog.cancel();
    }
}
