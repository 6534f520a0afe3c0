/*
 * Ad listener that keeps a reference to the editor activity; its close callback runs no code.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the editor activity and reacts to the ad-closed event only.
 */
class AdHostAdClosedListener extends AdListener {
    final PhotoEditorActivity owner;

    AdHostAdClosedListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
    }
}
