/*
 * Ad listener bound to the photo editor; its close callback has an empty body, so closing an ad
 * leaves the editor unchanged.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final PhotoEditorActivity editor;

    AdClosedListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
