/*
 * Shows a freshly loaded native ad inside a dialog. The previous ad is destroyed, the new one is
 * kept on the editor, and an inflated ad view is filled and placed in the dialog's placeholder.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final PhotoEditorActivity editor;
    private final Dialog dialog;

    NativeAdLoadedListener(PhotoEditorActivity photoEditorActivity, Dialog dialog) {
        this.editor = photoEditorActivity;
        this.dialog = dialog;
    }

    @SuppressLint({"InflateParams"})
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Destroying the old ad first means the editor holds one live native ad at a time.
        if (this.editor.nativeAd != null) {
            this.editor.nativeAd.destroy();
        }
        this.editor.nativeAd = nativeAd;
        FrameLayout layout = (FrameLayout) this.dialog.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with no parent, which is why the InflateParams warning is
        // suppressed; the placeholder's old children are removed before the new view is added.
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) this.editor.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.editor.populateNativeAdView(nativeAd, nativeAdView);
        layout.removeAllViews();
        layout.addView(nativeAdView);
    }
}
