package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

/**
 * Switches the mode controller to ToolMode.SEVENTH on click.
 */
class ToolModeSeventhClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ToolModeSeventhClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.showCategory(ToolMode.seventhCategory);
    }
}
