package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.view.View;

/**
 * Shows the background strip and hides the mirror style strip.
 */
class BackgroundClickListener implements View.OnClickListener {
	final EchoMirrorActivity activity;

	BackgroundClickListener(EchoMirrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.backgroundScroll.setVisibility(View.VISIBLE);
		activity.mirrorScroll.setVisibility(View.INVISIBLE);
	}
}
