/*
 * Ad listener holding the editor activity; closing the ad runs no code here.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import com.google.android.gms.ads.AdListener;

class EditorAdClosedListener extends AdListener {
    final PhotoEditorActivity activity;

    EditorAdClosedListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }
}
