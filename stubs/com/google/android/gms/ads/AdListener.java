// Plain stand-in for the ads SDK's AdListener, written for this app; not the real SDK.
package com.google.android.gms.ads;

/**
 * Receives the events of a placeholder ad. Every callback does nothing unless overridden;
 * AdLoader and InterstitialAd call them on the caller's thread as a load or show completes.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
