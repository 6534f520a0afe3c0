/*
 * Ad listener bound to the photo editor; a load failure arrives with an error code, which the
 * empty override ignores.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import com.google.android.gms.ads.AdListener;

class AdFailedToLoadListener extends AdListener {
    final PhotoEditorActivity editor;

    AdFailedToLoadListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
