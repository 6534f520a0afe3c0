/*
 * Routes a click to the activity's sticker adapter with one fixed category constant. The activity
 * reference is its only state.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

/**
 * Shows ToolMode.firstCategory in the sticker grid on click.
 */
class ToolModeFirstClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ToolModeFirstClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click calls showCategory again, with no check of the category already shown.
        activity.stickerAdapter.showCategory(ToolMode.firstCategory);
    }
}
