/*
 * Click handler that ends the editor activity it holds by calling finish on it.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    FinishActivityClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
