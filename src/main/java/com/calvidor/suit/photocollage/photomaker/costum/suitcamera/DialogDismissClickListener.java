/*
 * Click handler that closes its dialog by dismissing it.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final PhotoEditorActivity owner;
    private final Dialog dialog;

    DialogDismissClickListener(PhotoEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // dismiss closes the dialog without running the dialog's cancel listener.
        dialog.dismiss();
    }
}
