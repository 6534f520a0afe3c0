package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose close callback does nothing, so closing changes no mirror state.
 */
class InterstitialListener extends AdListener {
	final PCPE_ACT_41 activity;

	InterstitialListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
	}
}
