package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

/**
 * Switches the mode controller to ToolMode.THIRD on click.
 */
class ToolModeThirdClickListener implements View.OnClickListener {
    final EditorActivity activity;

    ToolModeThirdClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.modeController.setToolMode(ToolMode.THIRD);
    }
}
