/*
 * Click handler that opens the editor's text dialog by calling showTextDialog on the activity it
 * holds.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class ThirdToolClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ThirdToolClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextDialog();
    }
}
