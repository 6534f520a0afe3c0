package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

/**
 * Switches the mode controller to ToolMode.SIXTH on click.
 */
class ToolModeSixthClickListener implements View.OnClickListener {
    final EditorActivity activity;

    ToolModeSixthClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.modeController.setToolMode(ToolMode.SIXTH);
    }
}
