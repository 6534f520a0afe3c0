/*
 * Click handler that opens the editor's suits dialog by calling showSuitsDialog on the activity it
 * holds.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class SecondToolClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    SecondToolClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSuitsDialog();
    }
}
