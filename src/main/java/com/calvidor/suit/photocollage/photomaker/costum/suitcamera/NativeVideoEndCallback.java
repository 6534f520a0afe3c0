/*
 * Video lifecycle callback that holds the editor; when a native ad video ends it runs only the
 * base class handling and adds nothing else.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import com.google.android.gms.ads.VideoController;

class NativeVideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    final PhotoEditorActivity editor;

    NativeVideoEndCallback(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
