package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose close callback does nothing, so closing changes no mirror state.
 */
class InterstitialListener extends AdListener {
	final EchoMirrorActivity activity;

	InterstitialListener(EchoMirrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
	}
}
