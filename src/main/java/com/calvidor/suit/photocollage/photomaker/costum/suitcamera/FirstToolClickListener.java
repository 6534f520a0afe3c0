/*
 * Click handler that opens the editor's sticker dialog by calling showStickerDialog on the
 * activity it holds.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class FirstToolClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    FirstToolClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showStickerDialog();
    }
}
