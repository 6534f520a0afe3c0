package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.view.View;

/**
 * Mirrors the picture and its flipped copy left to right and shows them in every slot.
 */
class FlipClickListener implements View.OnClickListener {
	final EchoMirrorActivity activity;

	FlipClickListener(EchoMirrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EchoMirrorActivity.canvasBitmap = activity.flipBitmap(EchoMirrorActivity.canvasBitmap);
		activity.flippedBitmap = activity.flipBitmap(activity.flippedBitmap);
		activity.refreshImages();
	}
}
