package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

/**
 * Switches the mode controller to ToolMode.FIFTH on click.
 */
class ToolModeFifthClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ToolModeFifthClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.showCategory(ToolMode.fifthCategory);
    }
}
