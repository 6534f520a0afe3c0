/*
 * Video lifecycle callback that holds the editor; when a video ends it runs only the base class
 * handling and adds nothing of its own.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import com.google.android.gms.ads.VideoController;

class BannerVideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    final PhotoEditorActivity host;

    BannerVideoEndCallback(PhotoEditorActivity adHostActivity) {
        this.host = adHostActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
