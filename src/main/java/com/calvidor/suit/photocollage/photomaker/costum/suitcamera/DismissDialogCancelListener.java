/*
 * Click handler that closes one dialog through cancel.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.app.Dialog;
import android.view.View;

class DismissDialogCancelListener implements View.OnClickListener {
    final PhotoEditorActivity activity;
    private final Dialog dialog;

    DismissDialogCancelListener(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cancelling runs any cancel listener registered on the dialog before it is dismissed.
        dialog.cancel();
    }
}
