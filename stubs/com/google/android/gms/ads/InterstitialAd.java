// Plain stand-in for the ads SDK's InterstitialAd, written for this app; not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A placeholder full-screen ad. loadAd makes it loaded at once and reports onAdLoaded; show
 * draws nothing, uses the ad up (isLoaded becomes false) and reports onAdOpened then onAdClosed.
 * Every callback runs on the calling thread.
 */
public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
