/*
 * Confirm handler that wipes the editor canvas: stickers, layers, centre image, background and
 * selection panels, then closes its dialog.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

class ClearCanvasConfirmListener implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;

    ClearCanvasConfirmListener(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.stickerView.removeAllStickers();
        PhotoEditorActivity.seekBarPanel.setVisibility(View.GONE);
        // The flags mark that no layer is selected and the options panel is hidden, matching the
        // views hidden alongside them.
        PhotoEditorActivity.nothingSelected = true;
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
        PhotoEditorActivity.optionsPanelHidden = true;
        PhotoEditorActivity.topLayout.setVisibility(View.INVISIBLE);
        activity.centreLayout.removeAllViews();
        activity.centreImage.setImageBitmap(null);
        activity.viewLayout.setBackgroundColor(Color.TRANSPARENT);
        // Clearing the static reference stops other code from reaching the removed image.
        PhotoEditorActivity.centreImageStatic = null;
        dialog.cancel();
    }
}
