package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.AdPolicy;

/**
 * Captures the picture as drawn into the shared output bitmap, then saves it.
 */
class SaveClickListener implements View.OnClickListener {
	final EchoMirrorActivity activity;

	SaveClickListener(EchoMirrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AdPolicy.DEFAULT_BITMAP = activity.captureLayout();
		activity.saveImage();
	}
}
