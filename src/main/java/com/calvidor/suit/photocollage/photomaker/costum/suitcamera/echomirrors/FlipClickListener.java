package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.view.View;

/**
 * Mirrors the picture and its flipped copy left to right and shows them in every slot.
 */
class FlipClickListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	FlipClickListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PCPE_ACT_41.canvasBitmap = activity.flipBitmap(PCPE_ACT_41.canvasBitmap);
		activity.flippedBitmap = activity.flipBitmap(activity.flippedBitmap);
		activity.refreshImages();
	}
}
